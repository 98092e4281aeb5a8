// Stand-in for Firebase Cloud Messaging's topic registry: it keeps the topics subscribed to.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Only records the topic in memory and returns nothing. Firebase registers the topic with its
     * servers and returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
