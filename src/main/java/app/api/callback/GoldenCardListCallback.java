package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.meltario.activity.GoldenCardDetailsActivity;
import com.meltario.activity.GoldenCardListActivity;

import app.ui.adapter.DailyCardAdapter;
import app.net.NetworkException;
import app.api.response.CardListResponse;
import e.g.a.c.e.q.e_2;
import e.g.c.j_2;
import m.c0;
import m.d_2;
import m.f_2;

public class GoldenCardListCallback implements f_2<CardListResponse> {

    public final GoldenCardListActivity activity;

    public GoldenCardListCallback(GoldenCardListActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(d_2<CardListResponse> call, c0<CardListResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                if (response.b.flag) {
                    if (response.b.data != null && response.b.data.size() > 0) {
                        DailyCardAdapter adapter = new DailyCardAdapter(activity, response.b.data, new DailyCardAdapter.OnDailyCardClickListener() {
                            @Override
                            public void onItemClick(CardListResponse.PurchasableCard item, int position) {
                                Intent intent = new Intent(activity, GoldenCardDetailsActivity.class);
                                String dailyCard = new j_2().f(item);
                                intent.putExtra("cardDetails", dailyCard);
                                activity.startActivity(intent);
                            }
                        });
                        activity.binding.recyclerView.setAdapter(adapter);
                    } else {
                        activity.binding.recyclerView.setVisibility(View.GONE);
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.emptyView.setVisibility(View.VISIBLE);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(response.b.message).setCancelable(
                            false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void b(d_2<CardListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
