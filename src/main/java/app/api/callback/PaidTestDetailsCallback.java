/*
 * Handles the reply to adding a paid test to the cart from its details screen. It closes the
 * progress dialog and shows the server message as a toast. On a true flag it relabels the cart
 * button to "Go To Cart" and raises the stored cart count shown in the toolbar badge. Failures
 * close the progress dialog and report network errors.
 */
package app.api.callback;

import android.widget.Toast;

import com.meltario.activity.PaidTestDetailsActivity;

import app.net.NetworkException;
import app.api.response.StatusPlainResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PaidTestDetailsCallback implements Callback<StatusPlainResponse> {

    public final PaidTestDetailsActivity activity;

    public PaidTestDetailsCallback(PaidTestDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusPlainResponse> call, Response<StatusPlainResponse> response) {
        if (response.isSuccessful()) {
            try {
                // A failed dismissal is swallowed so the toast and count update still run.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                if(response.body().flag){
                    activity.binding.cartButton.setText("Go To Cart");
                    // The stored count is a string, so it is parsed, incremented and saved back;
                    // for example, "0" becomes "1" before the badge is refreshed from storage.
                    int cart = Integer.parseInt(activity.prefsManager.getCart());
                    cart = cart + 1;
                    activity.prefsManager.setCart(String.valueOf(cart));
                    activity.binding.toolbar.cartQty.setText(activity.prefsManager.getCart());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StatusPlainResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Only NetworkException gets an error dialog.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
