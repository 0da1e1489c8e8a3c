/*
 * Shows the outcome of a sign-up on RegistrationActivity and, once the user confirms a successful
 * one, stores the new session and moves on to choosing a profession. The message dialog appears
 * for any successful reply with a body. Only after OK is pressed, and only with a true flag, are
 * the token, password, cart, user fields and IsLogin written. Failures close the progress dialog
 * and show only NetworkException messages.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.net.NetworkException;
import app.api.response.AuthResponse;

import com.meltario.activity.ProfessionActivity;
import com.meltario.activity.RegistrationActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationCallback implements Callback<AuthResponse> {
    public final RegistrationActivity activity;

    public RegistrationCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {

        if (response.isSuccessful()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage(response.body().message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                if (response.body().flag) {
                                    // The scheme is prepended here, so a returned token abc is
                                    // stored as "Bearer abc".
                                    String accessToken = "Bearer " + response.body().data.accessToken;
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.prefs.context).edit();
                                    editor.putString("AccessToken", accessToken);
                                    // The typed password is kept so the splash screen can sign in
                                    // again on its own; AppVersionCallback reads it back under the
                                    // same key.
                                    editor.putString("Password", activity.binding.passwordInput.getText().toString());
                                    editor.apply();
                                    activity.prefs.setCart(response.body().data.cart);
                                    AuthResponse.AuthUser user = response.body().data.user;
                                    activity.prefs.saveUser(user.id, user.name, user.email, user.mobile, user.gender,
                                            user.dob, user.countryId, user.isVerify, user.status, user.createdAt, user.updatedAt);

                                    // IsLogin is set after the token, password and user data are
                                    // written, so the flag that AppVersionCallback checks is
                                    // raised only once the values it reads are in place.
                                    activity.prefs.setIsLogin(true);

                                    Intent intent = new Intent(activity, ProfessionActivity.class);
                                    intent.putExtra("UserId", response.body().data.user.id);
                                    // Clearing the task drops the registration screen from the
                                    // back stack, so back from ProfessionActivity does not return
                                    // to sign-up.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        }
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
