package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.meltario.activity.MainActivity;

import app.ui.adapter.DailyCardAdapter;
import app.net.NetworkException;
import app.api.response.CardListResponse;

/**
 * Shows the cards list, the empty state, or the server's message in a dialog when flag is false.
 */
public class MyCardsCallback implements m.f_2<CardListResponse> {
    public final MyCardsFragment fragment;

    public MyCardsCallback(MyCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m.d_2<CardListResponse> call, m.c0<CardListResponse> response) {
        if (response.a()) {
            try {
                fragment.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if (response.b != null) {
                if (response.b.flag) {
                    // A null list and an empty list both lead to the empty state.
                    if (response.b.data != null && response.b.data.size() > 0) {
                        DailyCardAdapter adapter = new DailyCardAdapter(fragment.z0(), response.b.data, new DailyCardAdapter.OnDailyCardClickListener() {
                            @Override
                            public void onItemClick(CardListResponse.PurchasableCard card, int position) {
                                // The card's id (as a String) and name, plus the from-card marker
                                // 1, are saved before switching to FreeContentFragment.
                                fragment.sessionStore.saveCardInfo(String.valueOf(card.id), card.name);
                                fragment.sessionStore.setIsFromCard(1);

                                ((MainActivity) fragment.n()).replaceFragment(new FreeContentFragment(), null);
                            }
                        });
                        fragment.binding.list.setAdapter(adapter);
                        fragment.binding.list.setVisibility(View.VISIBLE);
                        fragment.binding.label.setVisibility(View.GONE);
                        fragment.binding.actionButton.setVisibility(View.GONE);
                    } else {
                        fragment.binding.list.setVisibility(View.GONE);
                        fragment.binding.label.setVisibility(View.VISIBLE);
                        fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag shows the same empty state as no cards, and also shows
                    // response.b.message.
                    fragment.binding.list.setVisibility(View.GONE);
                    fragment.binding.label.setVisibility(View.VISIBLE);
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.z0());
                    // setCancelable(false) means the dialog can only be closed with OK.
                    builder.setMessage(response.b.message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    @Override
    public void b(m.d_2<CardListResponse> call, Throwable t) {
        try {
            fragment.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        // Only a NetworkException passes its message on; any other failure just closes the dialog.
        if (t instanceof NetworkException) {
            e.g.a.c.e.q.e_2.h0(fragment.y0(), t.getMessage());
        }
    }
}
