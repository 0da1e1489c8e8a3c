/*
 * Fills ProfileActivity's form with the fetched profile. A true flag puts the email, name and
 * mobile into their inputs and locks the email. A false flag shows the server message in a dialog
 * whose OK button closes the screen. The progress dialog is closed first on a successful reply and
 * on a failure, and only NetworkException failures are reported.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.net.NetworkException;
import app.api.response.ProfileDetailResponse;

import com.meltario.activity.ProfileActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFetchCallback implements Callback<ProfileDetailResponse> {
    public final ProfileActivity activity;

    public ProfileFetchCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProfileDetailResponse> call, Response<ProfileDetailResponse> response) {

        if (response.isSuccessful()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    activity.form.emailInput.setText(response.body().data.email);
                    activity.form.nameInput.setText(response.body().data.name);
                    activity.form.mobileInput.setText(response.body().data.mobile);

                    // Only the email is made read-only; name and mobile stay editable.
                    activity.form.emailInput.setEnabled(false);
                } else {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // The dialog cannot be cancelled, so OK is the only way out,
                                    // and closing the screen there means a refused fetch never
                                    // leaves an empty form open.
                                    activity.finish();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            }

        }
    }

    @Override
    public void onFailure(Call<ProfileDetailResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
