/*
 * Handles the login reply. On a true flag it stores the bearer token, user profile and cart count,
 * then sends the user to whichever onboarding step is still missing. Otherwise it shows the server
 * message in an alert. Profession is checked before country, so a user with neither goes to the
 * profession screen first. Only a user with both is marked logged in and sent to the main screen.
 * Failures close the progress dialog and report network errors.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.meltario.activity.CountrySelectionActivity;
import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.ProfessionActivity;

import app.net.NetworkException;
import app.api.response.LoginResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LoginCallback implements Callback<LoginResponse> {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        if (response.isSuccessful()) {
            try {
                // Swallowing dismissal exceptions lets the stored data and navigation below still
                // happen.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if(response.body().flag){
                    // The token is saved with the "Bearer " prefix already attached. For example,
                    // token abc is stored as "Bearer abc" under AccessToken in the default shared
                    // preferences.
                    String accessToken = "Bearer " + response.body().data.accessToken;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.prefsManager.context).edit();
                    editor.putString("AccessToken", accessToken);
                    editor.apply();
                    LoginResponse.LoginUser user = response.body().data.user;
                    // saveUser takes the fields by position, so this argument order must match its
                    // parameter order.
                    activity.prefsManager.saveUser(user.id, user.name, user.email, user.mobile, user.gender, user.dob, user.countryId, user.isVerify, user.status, user.createdAt, user.updatedAt);
                    // The cart value from the server is stored as given; the add-to-cart screens
                    // later parse it as an integer and increment it.
                    activity.prefsManager.setCart(response.body().data.cart);
                    String password = activity.binding.passwordInput.getText().toString();
                    SharedPreferences.Editor passwordEditor = PreferenceManager.getDefaultSharedPreferences(activity.prefsManager.context).edit();
                    passwordEditor.putString("Password", password);
                    passwordEditor.apply();
                    Intent intent;
                    // TextUtils.isEmpty treats null and "" the same, so a missing profession or
                    // country counts as not yet set.
                    if(TextUtils.isEmpty(response.body().data.user.profession)) {
                        intent = new Intent(activity, ProfessionActivity.class);
                        // Both onboarding screens receive the user id, and the country screen also
                        // receives the profession chosen earlier.
                        intent.putExtra("UserId", response.body().data.user.id);
                    }else if(TextUtils.isEmpty(response.body().data.user.countryId)) {
                        intent = new Intent(activity, CountrySelectionActivity.class);
                        intent.putExtra("UserId", response.body().data.user.id);
                        intent.putExtra("Profession", response.body().data.user.profession);
                    }else {
                        // Only this branch sets the login flag and clears the task; the onboarding
                        // branches leave LoginActivity on the back stack.
                        activity.prefsManager.setIsLogin(true);
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("IsFrom", "Login");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                }else {
                    // A false flag stores nothing and keeps the user on the login screen with the
                    // server message in an alert that only OK can close.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(response.body().message).setCancelable(
                            false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Non-network failures are not shown to the user.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
