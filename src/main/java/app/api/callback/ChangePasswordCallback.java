/*
 * Handles the change-password reply. After closing the progress dialog it shows the server message
 * in an alert that cannot be cancelled. Only when the user taps OK and the flag is true are they
 * sent to a fresh login screen, and this activity is finished. Failures close the progress dialog,
 * and network errors are reported in an error dialog.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltario.activity.ChangePasswordActivity;
import com.meltario.activity.LoginActivity;

import app.net.NetworkException;
import app.api.response.StatusTextResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ChangePasswordCallback implements Callback<StatusTextResponse> {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusTextResponse> call, Response<StatusTextResponse> response) {
        if (response.isSuccessful()) {
            try {
                // Dismissal is wrapped so that any exception from closing the dialog does not stop
                // the alert below from appearing.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // setCancelable(false) makes the OK button the only way out, and that click
                // handler is the only place the redirect to login happens.
                builder.setMessage(response.body().message).setCancelable(
                        false).setTitle("Change Password").setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                // A false flag just closes the alert and leaves the user on this
                                // screen so they can try again.
                                if(response.body().flag){
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK removes every activity
                                    // already in the task, so Back cannot return to screens behind
                                    // the login screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void onFailure(Call<StatusTextResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Other Throwable types are not shown to the user; only the progress dialog is closed.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
