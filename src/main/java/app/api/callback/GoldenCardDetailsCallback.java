/*
 * Handles the result of the add-to-cart request on the card details screen. A successful response
 * dismisses the progress helper and toasts the body's message. When flag is set, it relabels the
 * button and raises the stored cart count by one. Failures dismiss the helper and report network
 * errors.
 */
package app.api.callback;

import android.widget.Toast;

import app.net.NetworkException;
import app.api.response.StatusPlainResponse;

import com.meltario.activity.GoldenCardDetailsActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldenCardDetailsCallback implements Callback<StatusPlainResponse> {

    public final GoldenCardDetailsActivity activity;

    public GoldenCardDetailsCallback(GoldenCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusPlainResponse> call, Response<StatusPlainResponse> response) {
        if(response.isSuccessful()){
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.body() != null) {

                // The toast appears whether flag is true or false.
                Toast.makeText(activity,response.body().message,Toast.LENGTH_SHORT).show();

                if(response.body().flag){

                    activity.binding.cartButton.setText("Go To Cart");
                    // The cart count is stored as a string, parsed, raised by one and stored back,
                    // so "2" becomes "3". A stored value that is not an integer makes parseInt
                    // throw NumberFormatException.
                    activity.prefsManager.setCart(String.valueOf(Integer.parseInt(activity.prefsManager.getCart()) + 1));
                    // The toolbar reads the value just stored, so it shows the new count.
                    activity.binding.toolbar.cartQty.setText(activity.prefsManager.getCart());
                }

            }
        }
    }

    @Override
    public void onFailure(Call<StatusPlainResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }
}
