/*
 * Checks the messaging service by building it under Robolectric, giving it RemoteMessages made
 * from Bundles of data keys, and reading back what the NotificationManager shadow recorded. A
 * message with topic, title and text must post exactly one notification on the "message" channel,
 * and tapping it must open MainActivity with the topic as an extra.
 */
package ixrirel.dmitriy.biblemission.model

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingService
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CloudMessagingServiceTest : AppCase() {

    @Test
    fun aMessagePostsANotificationThatOpensItsTopicAndOneLackingAKeyIsSkipped() {
        // create() runs the service's onCreate, so any setup it does is finished before the first
        // message arrives.
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("topic", "LEGAL_ISSUE")
            putString("title", "Новая статья")
            putString("text", "Аренда помещения")
        }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("message", notification.channelId)
        assertNotNull(manager.getNotificationChannel("message"))
        assertEquals("Новая статья", shadowOf(notification).contentTitle.toString())
        assertEquals("Аренда помещения", shadowOf(notification).contentText.toString())
        // savedIntent is the intent wrapped in the notification's PendingIntent, so the target
        // activity and the topic extra can be checked without firing it.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("LEGAL_ISSUE", intent.getStringExtra("topic"))

        // This message has no topic and no text, so nothing is posted; the count stays at 1 only
        // because the first notification is still there.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Без текста и темы") }))
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
