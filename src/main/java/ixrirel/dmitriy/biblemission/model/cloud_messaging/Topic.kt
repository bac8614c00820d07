/*
 * Messaging topics; each constant's name is sent as the topic string.
 */
package ixrirel.dmitriy.biblemission.model.cloud_messaging

enum class Topic
{ NONE, PASTOR_BOOK, LEGAL_ISSUE, RESOURCES }
