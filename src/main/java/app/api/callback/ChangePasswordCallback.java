package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltario.activity.ChangePasswordActivity;
import com.meltario.activity.LoginActivity;

import app.net.NetworkException;
import app.api.response.StatusTextResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class ChangePasswordCallback implements f_2<StatusTextResponse> {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(d_2<StatusTextResponse> call, c0<StatusTextResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(response.b.message).setCancelable(
                        false).setTitle("Change Password").setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                if(response.b.flag){
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void b(d_2<StatusTextResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
