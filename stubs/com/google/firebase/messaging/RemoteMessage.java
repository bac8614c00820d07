/*
 * Stand-in for Firebase Cloud Messaging's message (see FirebaseMessaging): its data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new LinkedHashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) data.put(key, bundle.getString(key));
    }

    public Map<String, String> getData() {
        return data;
    }
}
