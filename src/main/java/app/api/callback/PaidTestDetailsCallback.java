package app.api.callback;

import android.widget.Toast;

import com.meltario.activity.PaidTestDetailsActivity;

import app.net.NetworkException;
import app.api.response.StatusPlainResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class PaidTestDetailsCallback implements f_2<StatusPlainResponse> {

    public final PaidTestDetailsActivity activity;

    public PaidTestDetailsCallback(PaidTestDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(d_2<StatusPlainResponse> call, c0<StatusPlainResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                Toast.makeText(activity, response.b.message, Toast.LENGTH_SHORT).show();
                if(response.b.flag){
                    activity.binding.cartButton.setText("Go To Cart");
                    int cart = Integer.parseInt(activity.prefsManager.getCart());
                    cart = cart + 1;
                    activity.prefsManager.setCart(String.valueOf(cart));
                    activity.binding.toolbar.cartCount.setText(activity.prefsManager.getCart());
                }
            }
        }
    }

    @Override
    public void b(d_2<StatusPlainResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
