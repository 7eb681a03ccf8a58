// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService): the data of one push message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            data.put(key, value == null ? null : String.valueOf(value));
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
