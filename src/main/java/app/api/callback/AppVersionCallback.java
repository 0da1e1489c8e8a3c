/*
 * Handles the version check made by the splash screen and decides where the app goes next. A
 * successful reply whose flag is true and whose androidAppVersion is above 8 stops the flow with
 * an update dialog that opens the store page. Otherwise the stored IsLogin flag chooses between a
 * silent sign-in, handed on to SplashLoginCallback, and the login screen. A failed call only shows
 * an error message.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import app.net.NetworkException;
import app.payload.LoginRequest;
import app.api.response.AppVersionResponse;

import com.meltario.activity.LoginActivity;
import com.meltario.activity.SplashScreenActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionCallback implements Callback<AppVersionResponse> {
    public final SplashScreenActivity activity;

    public AppVersionCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {

        if (response.isSuccessful()) {
            // No body or a false flag gives no newer version, so the app goes on as when it is current.
            if (response.body() != null && response.body().flag && response.body().data.androidAppVersion > 8) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle("Update App");
                builder.setMessage("New Version of this app is available");
                // The dialog cannot be cancelled, so back or a tap outside cannot dismiss it. The
                // update button is the only way out, and the splash flow does not go past this
                // point.
                builder.setCancelable(false);

                builder.setPositiveButton("Update Now",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    // The market scheme opens the store app directly. When no app
                                    // on the device handles it, startActivity throws
                                    // ActivityNotFoundException and the catch opens the same
                                    // listing on the web instead.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }

                            }
                        });

                final AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // IsLogin decides whether a saved session exists. It defaults to false, so a fresh
                // install goes to the login screen.
                boolean isLogin = PreferenceManager.getDefaultSharedPreferences(activity.prefs.context).getBoolean("IsLogin", false);
                if (isLogin) {
                    // The sign-in is rebuilt from stored values: the access token, the saved
                    // password (empty if none) and the FirebaseToken written by FcmTokenListener,
                    // which falls back to "0" when nothing was stored.
                    LoginRequest loginRequest = new LoginRequest(activity.prefs.getAccessToken(),
                            PreferenceManager.getDefaultSharedPreferences(activity.prefs.context).getString("Password", ""),
                            PreferenceManager.getDefaultSharedPreferences(activity.prefs.context).getString("FirebaseToken", "0"),
                            "android",
                            "0");
                    activity.apiService.login(loginRequest).enqueue(new SplashLoginCallback(activity));
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, and finish() closes the
                    // splash screen, so back from the login screen leaves the app.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AppVersionResponse> call, Throwable t) {
        // Every failure is shown, so the splash screen never stops in silence.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        } else {
            // Any other throwable is replaced by the message of a newly built NetworkException, so
            // raw exception text is never shown.
            DialogUtils.showError(activity, new NetworkException(activity, true).getMessage());
        }
    }
}
