/*
 * Handles incoming Firebase data messages. It reads the payload fields, broadcasts the
 * com.hello.action intent, then shows a notification through NotificationHelper, passing the image
 * field only when it is non-empty. A message with no data entries does nothing, and any exception
 * raised while handling is swallowed.
 */
package com.meltario.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.meltario.activity.SplashScreenActivity;

import app.expandable.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService() {

    }

    public NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {

            try {

                // Map.get returns null for any key missing from the payload, so each of these
                // fields may be null.
                String Dataimage = remoteMessage.getData().get("Dataimage");
                String message = remoteMessage.getData().get("message");
                String sendTime = remoteMessage.getData().get("timestamp");
                String title = remoteMessage.getData().get("title");
                String bigIcon = remoteMessage.getData().get("big_icon");
                Intent notificationIntent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                Intent broadcastIntent = new Intent();

                broadcastIntent.setAction("com.hello.action");
                // The broadcast carries no extras and goes out for every data message, before any
                // notification is shown.
                sendBroadcast(broadcastIntent);

                // TextUtils.isEmpty is true for both null and "", so a payload without Dataimage
                // takes this branch.
                if (TextUtils.isEmpty(Dataimage)) {

                    showNotification(getApplicationContext(), title, message, sendTime, notificationIntent, "", bigIcon, "");

                } else {

                    notificationHelper = new NotificationHelper(getApplicationContext());
                    notificationHelper.showNotification(title, message, sendTime, Dataimage, bigIcon);
                }

            } catch (Exception e) {
            }


        }
    }


    /**
     * Builds a new NotificationHelper and forwards title, body, time and bigIcon with a null
     * image.
     */
    public final void showNotification(Context applicationContext, String title, String body, String time, Intent notificationIntent, String accessTokenId, String bigIcon, String type) {
        notificationHelper = new NotificationHelper(applicationContext);
        String DataImage=null;
        notificationHelper.showNotification(title, body, time, DataImage,bigIcon);
    }
}
