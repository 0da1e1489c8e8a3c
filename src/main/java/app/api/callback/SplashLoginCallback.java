/*
 * Handles the silent sign-in started from the splash screen and picks the next screen. A true flag
 * routes by what the user profile still lacks: profession first, then country. Only a complete
 * profile marks the session as logged in and opens the main screen. A refused sign-in, an empty
 * body and a failed call each end in a message whose closing opens the login screen.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkException;
import app.api.response.LoginResponse;

import com.meltario.activity.CountrySelectionActivity;
import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.ProfessionActivity;
import com.meltario.activity.SplashScreenActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashLoginCallback implements Callback<LoginResponse> {
    public final SplashScreenActivity activity;

    public SplashLoginCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

        if (response.isSuccessful()) {
            if (response.body() != null) {

                if (response.body().flag) {
                    Intent intent = null;
                    // TextUtils.isEmpty is true for null and for "", so a missing or a blank
                    // profession both lead to the profession step, and profession is checked
                    // before country.
                    if (TextUtils.isEmpty(response.body().data.user.profession)) {
                        intent = new Intent(activity, ProfessionActivity.class);
                        intent.putExtra("UserId", response.body().data.user.id);
                    }
                     else if (TextUtils.isEmpty(response.body().data.user.countryId)) {
                        intent = new Intent(activity, CountrySelectionActivity.class);
                        intent.putExtra("UserId", response.body().data.user.id);
                        // The profession already on the profile travels with the user id to the
                        // country step.
                        intent.putExtra("Profession", response.body().data.user.profession);
                     }
                    else{
                        // IsLogin is set only on this branch, so a user sent to the profession or
                        // country step is not yet marked as logged in.
                        activity.prefs.setIsLogin(true);
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("IsFrom", "Login");
                        // Only this branch clears the task; the profession and country screens
                        // start on top of the splash screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);

                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }

            } else {
                // A successful status with no body is treated like a network failure, so it takes
                // the same message-then-login path.
                onFailure(call, new NetworkException(activity, true));
            }

        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // Every failed sign-in is shown, and closing the message opens the login screen, as a
        // refused one does.
        String message = t instanceof NetworkException ? t.getMessage() : new NetworkException(activity, true).getMessage();
        // The listener fires however the message is dismissed, so every failure ends on the login
        // screen with a cleared task.
        DialogUtils.showError(activity, message).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
    }
}
