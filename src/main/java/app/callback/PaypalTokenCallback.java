/*
 * Retrofit callback that copies the first string of a successful token response into the checkout
 * activity's paypalToken.
 */
package app.callback;

import com.meltario.payment.CheckoutPayplActivity;

import app.api.response.StringListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Keeps the PayPal client token the drop-in is opened with. */
public class PaypalTokenCallback implements Callback<StringListResponse> {
    public final CheckoutPayplActivity activity;

    public PaypalTokenCallback(CheckoutPayplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StringListResponse> call, Response<StringListResponse> response) {
        // Every check must pass before the token is read; only element 0 is used, and a refused
        // response leaves paypalToken as it was.
        if (response.isSuccessful() && response.body() != null && response.body().flag && !response.body().data.isEmpty()) {
            activity.paypalToken = response.body().data.get(0);
        }
    }

    @Override
    public void onFailure(Call<StringListResponse> call, Throwable t) {
    }
}
