package app.api.callback;

import android.widget.Toast;

import app.net.NetworkException;
import app.api.response.StatusPlainResponse;

import com.meltario.activity.GoldenCardDetailsActivity;

public class GoldenCardDetailsCallback implements m.f_2<StatusPlainResponse> {

    public final GoldenCardDetailsActivity activity;

    public GoldenCardDetailsCallback(GoldenCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<StatusPlainResponse> call, m.c0<StatusPlainResponse> response) {
        if(response.a()){
            try {
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.b != null) {

                // The message is toasted whatever the flag says.
                Toast.makeText(activity,response.b.message,Toast.LENGTH_SHORT).show();

                if(response.b.flag){

                    activity.binding.addToCartButton.setText("Go To Cart");
                    // The cart count is stored as a String and goes up by one, so "2" becomes "3".
                    // A non-integer value throws NumberFormatException.
                    activity.prefs.setCart(String.valueOf(Integer.parseInt(activity.prefs.getCart()) + 1));
                    // The toolbar shows the value read back from prefs after the increment.
                    activity.binding.toolbar.cartCountText.setText(activity.prefs.getCart());
                }

            }
        }
    }

    @Override
    public void b(m.d_2<StatusPlainResponse> call, Throwable t) {
        // The progress dialog is dismissed on failure as well as on success.
        try {
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            e.g.a.c.e.q.e_2.h0(activity,t.getMessage());
        }
    }
}
