/*
 * Robolectric tests of the push services. receive wraps a data map in a RemoteMessage and delivers
 * it to MyFirebaseMessagingService on a separate thread. The tests then read what was posted
 * through the shadow notification manager and the application's recorded broadcasts. A third test
 * checks that a token given to the instance-id service is written to default shared preferences.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.meltario.activity.SplashScreenActivity;
import com.meltario.utils.MyFireBaseInstanceIdService;
import com.meltario.utils.MyFirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification posted through the application's manager, so tests can
     * inspect them after receive returns.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Hands the message to the service on a worker thread, as the messaging host does. */
    private void receive(Map<String, String> data) throws InterruptedException {
        // setupService builds the service and runs its creation lifecycle before any message is
        // delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Thread host = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        host.start();
        // join blocks until onMessageReceived finishes, so the notification and the broadcast
        // already exist when the assertions run.
        host.join();
    }

    @Test
    public void dataMessageShowsNotificationAndBroadcasts() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New book");
        data.put("message", "Anatomy is out");
        receive(data);

        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("New book", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Anatomy is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("com.hello.action", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void noDataPostsNothingAndImageIsShown() throws Exception {
        receive(new HashMap<>());
        assertEquals(0, notifications.size());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        Map<String, String> data = new HashMap<>();
        data.put("title", "Golden card");
        data.put("Dataimage", server.baseUrl() + "files/banner.png");
        receive(data);
        assertNotNull(notifications.getAllNotifications().get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void newTokenIsStored() {
        Robolectric.setupService(MyFireBaseInstanceIdService.class).onNewToken("local-new");
        assertEquals("local-new", PreferenceManager.getDefaultSharedPreferences(app).getString("FirebaseToken", ""));
    }
}
