/*
 * Stand-in for Firebase Cloud Messaging's service (see FirebaseMessaging): the app overrides
 * onMessageReceived, which the push host calls with each message.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
