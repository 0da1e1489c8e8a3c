package app.api.callback;

import android.content.Intent;

import com.meltario.activity.CountrySelectionActivity;
import com.meltario.activity.MainActivity;

import app.net.NetworkException;
import app.api.response.ProfileResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class CountrySelectionCallback implements f_2<ProfileResponse> {

    public final CountrySelectionActivity activity;

    public CountrySelectionCallback(CountrySelectionActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(d_2<ProfileResponse> call, c0<ProfileResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                if(response.b.data.status.equals("1")){
                    activity.prefsManager.setIsLogin(true);
                    Intent intent;
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("IsFrom", "Login");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void b(d_2<ProfileResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
