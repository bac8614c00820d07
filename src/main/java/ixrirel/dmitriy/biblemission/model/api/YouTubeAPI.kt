/*
 * Holds an API key as a companion constant; the interface declares nothing else.
 */
package ixrirel.dmitriy.biblemission.model.api

interface YouTubeAPI
{
    companion object
    {
        val API_KEY = "YOUR_YOUTUBE_API_KEY"
    }
}
