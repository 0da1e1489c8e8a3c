package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;

import app.net.NetworkException;
import app.api.response.StatusStringResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class LogoutCallback implements f_2<StatusStringResponse> {

    public final MainActivity activity;

    public LogoutCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(d_2<StatusStringResponse> call, c0<StatusStringResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(response.b.message).setCancelable(
                        false).setTitle("Logout").setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                if(response.b.flag){
                                    activity.prefsManager.setIsLogin(false);
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void b(d_2<StatusStringResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
