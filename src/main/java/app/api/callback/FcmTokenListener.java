/*
 * Receives the result of fetching the messaging token, subscribes to the global topic, stores the
 * token and then starts the version check one second later. A failed fetch is only logged, and the
 * method returns without saving a token or starting the version check.
 */
package app.api.callback;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meltario.activity.SplashScreenActivity;

public class FcmTokenListener implements OnCompleteListener<String> {
    public final SplashScreenActivity activity;

    public FcmTokenListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("SplashScreen", "Fetching FCM registration token failed", task.getException());
            return;
        }

        String token = task.getResult();
        FirebaseMessaging.getInstance().subscribeToTopic("global");

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.prefs.context).edit();
        editor.putString("FirebaseToken", token);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the later read of FirebaseToken in AppVersionCallback sees this value.
        editor.apply();

        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    activity.apiService.getAppInfo().enqueue(new AppVersionCallback(activity));
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
