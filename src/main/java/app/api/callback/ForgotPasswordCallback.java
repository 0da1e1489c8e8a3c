/*
 * Handles the reply to a forgot-password request on ForgotPasswordActivity. A true flag keeps the
 * returned user id on the activity and switches the form from email entry to the OTP and
 * new-password step. A false flag shows the server's message in a dialog and a toast. A successful
 * reply and a failed call both close the progress dialog first, and only NetworkException failures
 * are reported.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.net.NetworkException;
import app.api.response.IdDataResponse;

import com.meltario.activity.ForgotPasswordActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<IdDataResponse> {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<IdDataResponse> call, Response<IdDataResponse> response) {

        if (response.isSuccessful()) {
            try {
                // Any exception from the dismiss, such as one from a dialog never created, is
                // ignored so the reply is still processed.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {

                if (response.body().flag) {
                    activity.userId = response.body().data.id;

                    activity.form.otpLayout.setVisibility(View.VISIBLE);
                    activity.form.newPasswordLayout.setVisibility(View.VISIBLE);
                    activity.form.resetButton.setVisibility(View.VISIBLE);
                    // Disabling the email input and hiding its layout keeps the address fixed for
                    // the rest of the reset step.
                    activity.form.emailField.setEnabled(false);
                    activity.form.sendButton.setVisibility(View.VISIBLE);
                    activity.form.emailLayout.setVisibility(View.GONE);
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setTitle("Forgot Password")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onFailure(Call<IdDataResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Failures other than NetworkException only close the progress dialog, and nothing is
        // shown.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
