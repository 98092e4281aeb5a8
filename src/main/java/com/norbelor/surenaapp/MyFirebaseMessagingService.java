/*
 * Turns each incoming FCM message into a system notification built from the type, typeid, body and
 * title keys of its data payload. onMessageReceived picks the activity the notification opens,
 * login by default or proj with typeid as "itemid" when type is "analis", and wraps it in a
 * PendingIntent; showNotification then posts it on the "product" channel.
 */
package com.norbelor.surenaapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("mars ", "From: " + remoteMessage.getFrom());

        // data payload
        final String type = remoteMessage.getData().get("type");
        final String typeid = remoteMessage.getData().get("typeid");
        final String body = remoteMessage.getData().get("body");
        final String title = remoteMessage.getData().get("title");

        Log.e("mars ", "From: " + type + "-" + typeid + "-" + body + "-" + title);
        // target activity for the notification: the app's start screen unless the type names one
        Intent intentx = new Intent(MyFirebaseMessagingService.this, login.class);
        // A switch on a null String throws NullPointerException, so a missing type becomes "",
        // which matches no case and keeps the login target; "est" and "com" keep it as well.
        switch (type == null ? "" : type){
            case "analis":
                intentx = new Intent(MyFirebaseMessagingService.this, proj.class).putExtra("itemid", typeid);
                break;

            case "est":
                break;

            case "com":
                break;

        }

        intentx.addCategory(Intent.CATEGORY_HOME);
        intentx.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for equal intents, and
        // extras don't count toward equality, so two pending "analis" notifications both open the
        // typeid of the later one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentx,
                PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(body, title, pendingIntent);


    }


    private void showNotification(String messageBody, String title, PendingIntent pendingIntent) {

        String channelId = "product";

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setLights(Color.RED, 3000, 3000)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26 on, where a notification naming an unknown channel isn't
        // shown; calling this again with the same id doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "project", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Log.e("marsv ", "From: " + messageBody  + pendingIntent);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(  /* ID of notification */0, notificationBuilder.build());
    }
}
