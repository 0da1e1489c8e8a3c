/*
 * Handles the profile reply on the country selection screen. When the returned profile status is
 * "1", it marks the user as logged in and opens the main screen as a fresh task tagged as coming
 * from login.
 */
package app.api.callback;

import android.content.Intent;

import com.meltario.activity.CountrySelectionActivity;
import com.meltario.activity.MainActivity;

import app.net.NetworkException;
import app.api.response.ProfileResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CountrySelectionCallback implements Callback<ProfileResponse> {

    public final CountrySelectionActivity activity;

    public CountrySelectionCallback(CountrySelectionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.isSuccessful()) {
            try {
                // A failed dismissal is ignored so navigation can still happen.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                // Any other status leaves the user on this screen with no message. The login flag
                // is set before navigating, so the main screen starts in a logged-in state.
                if(response.body().data.status.equals("1")){
                    activity.prefsManager.setIsLogin(true);
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("IsFrom", "Login");
                    // Clearing the task removes the onboarding screens, so Back cannot return to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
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
            // Non-network failures only close the progress dialog.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
