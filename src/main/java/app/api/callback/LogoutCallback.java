/*
 * Handles the logout reply on the main screen. After closing the progress dialog it shows the
 * server message in an alert titled Logout. Only when the user taps OK and the flag is true does
 * it clear the login flag and start the login screen as a fresh task. Failures close the progress
 * dialog and show an error for network exceptions.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;

import app.net.NetworkException;
import app.api.response.StatusStringResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LogoutCallback implements Callback<StatusStringResponse> {

    public final MainActivity activity;

    public LogoutCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusStringResponse> call, Response<StatusStringResponse> response) {
        if (response.isSuccessful()) {
            try {
                // A failed dismissal is ignored so the alert still appears.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The alert cannot be cancelled, so the logout step runs only from the OK click.
                builder.setMessage(response.body().message).setCancelable(
                        false).setTitle("Logout").setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                // When the flag is false, the alert closes and the user stays on
                                // the main screen with the login flag unchanged.
                                if(response.body().flag){
                                    // The login flag is cleared before the login screen starts,
                                    // and CLEAR_TASK removes MainActivity, so Back cannot return
                                    // to it.
                                    activity.prefsManager.setIsLogin(false);
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void onFailure(Call<StatusStringResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Other Throwable types only close the progress dialog.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
