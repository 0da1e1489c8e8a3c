/*
 * Reports the result of the password reset step on ForgotPasswordActivity. Any successful reply
 * with a body closes the progress dialog and shows the server message under a Forgot Password
 * title. OK finishes the activity only when the flag is true, so a refused reset leaves the form
 * open for another try. Failures close the progress dialog and show only NetworkException
 * messages.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.net.NetworkException;
import app.api.response.PagedStatusResponse;

import com.meltario.activity.ForgotPasswordActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordCallback implements Callback<PagedStatusResponse> {
    public final ForgotPasswordActivity activity;

    public ResetPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PagedStatusResponse> call, Response<PagedStatusResponse> response) {

        if (response.isSuccessful()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage(response.body().message)
                        .setCancelable(false)
                        .setTitle("Forgot Password")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Finishing depends on the flag, not on the dialog, so with a
                                // false flag OK just closes the message.
                                if(response.body().flag)
                                activity.finish();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        }
    }

    @Override
    public void onFailure(Call<PagedStatusResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
