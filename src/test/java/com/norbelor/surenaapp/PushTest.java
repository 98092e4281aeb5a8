/*
 * Feeds MyFirebaseMessagingService intents whose extras are the message data, then reads back the
 * notification posted under id 0. It checks the intent saved in that notification's PendingIntent
 * to see where a tap leads. Type analis must open proj with typeid as itemid, on channel product,
 * with the given title and body. Any other type, or none, must open login.
 */
package com.norbelor.surenaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void analysisMessagePostsNotificationThatOpensTheProject() {
        // type picks the tap's target, and typeid becomes proj's itemid.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/All")
                .putExtra("type", "analis")
                .putExtra("typeid", "12")
                .putExtra("title", "تحلیل تازه")
                .putExtra("body", "safarmag.example");
        // create alone posts nothing: startCommand runs onStartCommand, which turns the extras
        // into the message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("product", notification.getChannelId());
        assertEquals("تحلیل تازه", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("safarmag.example", notification.extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent returns the intent the PendingIntent wraps, so the target is checked
        // without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(proj.class.getName(), tap.getComponent().getClassName());
        assertEquals("12", tap.getStringExtra("itemid"));
    }

    @Test
    public void otherTypesAndMessagesWithoutTypeOpenTheApp() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent[] messages = {
                new Intent().putExtra("type", "est").putExtra("title", "est"),
                new Intent().putExtra("title", "none")};
        for (Intent message : messages) {
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

            // Both messages post under id 0, so this reads the newest; the title check proves it
            // belongs to this loop's message.
            Notification notification = shadowOf(manager).getNotification(0);
            assertEquals(message.getStringExtra("title"), notification.extras.getString(Notification.EXTRA_TITLE));
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(login.class.getName(), tap.getComponent().getClassName());
        }
    }
}
