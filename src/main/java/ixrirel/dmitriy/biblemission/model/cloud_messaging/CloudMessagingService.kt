/*
 * Turns incoming Firebase data messages into system notifications that open MainActivity.
 * onMessageReceived reads the topic, title and text keys and passes them to createNotification
 * only when all three are present. createNotification builds the notification, makes sure its
 * channel exists and then posts it.
 */
package ixrirel.dmitriy.biblemission.model.cloud_messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity

class CloudMessagingService: FirebaseMessagingService()
{
    /**
     * A message missing any of the topic, title or text keys (a notification-only one, for example)
     * is skipped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        val topic = remoteMessage.data["topic"]
        val title = remoteMessage.data["title"]
        val text = remoteMessage.data["text"]
        if (title != null && text != null && topic != null) createNotification(title, text, topic)
    }

    private fun createNotification(title: String, text: String, topic: String)
    {
        // The topic travels as the "topic" extra of the launch intent; FLAG_UPDATE_CURRENT
        // replaces the extras of an existing pending intent with request code 0, so the latest
        // topic wins.
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("topic", topic), PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(this, "message")
            .setSmallIcon(R.drawable.resources_icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.resources_icon))
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists changes nothing, so this can run on every
        // message; its "message" id must match the builder's.
        NotificationManagerCompat.from(this).createNotificationChannel(NotificationChannelCompat
            .Builder("message", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Сообщения").build())
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
