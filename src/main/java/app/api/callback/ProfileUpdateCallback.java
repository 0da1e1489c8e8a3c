/*
 * Reports the result of a profile update on ProfileActivity. Any successful reply with a body,
 * whether its flag is true or false, closes the progress dialog and shows the server's message. OK
 * only closes the dialog, so the screen stays open either way. Failures close the progress dialog
 * and show only NetworkException messages.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.net.NetworkException;
import app.api.response.ProfileResponse;

import com.meltario.activity.ProfileActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback<ProfileResponse> {
    public final ProfileActivity activity;

    public ProfileUpdateCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {

        if (response.isSuccessful()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {

                // The flag is not read here, so success and refusal look the same apart from the
                // message text.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                // set dialog message
                alertDialogBuilder.setMessage(response.body().message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
