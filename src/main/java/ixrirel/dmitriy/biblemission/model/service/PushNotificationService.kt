/*
 * Declares an empty class with no members or behaviour.
 */
package ixrirel.dmitriy.biblemission.model.service

class PushNotificationService
