/*
 * Subscribes to and unsubscribes from Firebase Cloud Messaging topics named after Topic constants,
 * returning the Firebase tasks. Its FirebaseMessaging is injected at construction, so
 * App.appComponent must already be built.
 */
package ixrirel.dmitriy.biblemission.model.cloud_messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import ixrirel.dmitriy.biblemission.model.application.App
import javax.inject.Inject

class CloudMessagingRepository
{
    @Inject lateinit var firebaseMessaging: FirebaseMessaging

    init
    {
        App.appComponent.inject(this)
    }

    fun subscribeToTopic(topic: Topic): Task<Void>
    {
        return firebaseMessaging.subscribeToTopic(topic.name)
    }

    fun unsubscribeFromTopic(topic: Topic): Task<Void>
    {
        return firebaseMessaging.unsubscribeFromTopic(topic.name)
    }
}
