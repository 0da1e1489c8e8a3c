/*
 * Handles the reply to the daily cards request for a MyCardsFragment. On a successful reply with a
 * true flag and cards, it shows them through a DailyCardAdapter. A click on a card stores its ID
 * and name, marks the session as coming from a card, and opens FreeContentFragment. No cards, or a
 * false flag, shows the empty state; a false flag also shows the server's message in an alert. On
 * failure it dismisses the dialog and shows an error only for a NetworkException.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.meltario.activity.MainActivity;

import app.ui.adapter.DailyCardAdapter;
import app.net.NetworkException;
import app.api.response.CardListResponse;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCardsCallback implements Callback<CardListResponse> {
    public final MyCardsFragment fragment;

    public MyCardsCallback(MyCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                fragment.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    // Unlike the books reply, a null data list is treated the same as an empty
                    // one.
                    if (response.body().data != null && response.body().data.size() > 0) {
                        DailyCardAdapter adapter = new DailyCardAdapter(fragment.requireContext(), response.body().data, new DailyCardAdapter.OnDailyCardClickListener() {
                            @Override
                            public void onItemClick(CardListResponse.PurchasableCard card, int position) {
                                // The numeric ID is stored as text; for example, an id of 42 is
                                // saved as "42", along with the card's name.
                                fragment.sessionStore.saveCardInfo(String.valueOf(card.id), card.name);
                                // The marker is saved before the fragment is replaced.
                                fragment.sessionStore.setIsFromCard(1);

                                ((MainActivity) fragment.getActivity()).replaceFragment(new FreeContentFragment(), null);
                            }
                        });
                        fragment.binding.list.setAdapter(adapter);
                        fragment.binding.list.setVisibility(View.VISIBLE);
                        fragment.binding.emptyText.setVisibility(View.GONE);
                        fragment.binding.actionButton.setVisibility(View.GONE);
                    } else {
                        fragment.binding.list.setVisibility(View.GONE);
                        fragment.binding.emptyText.setVisibility(View.VISIBLE);
                        fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag shows the same empty state as no cards, and also shows
                    // the server's message.
                    fragment.binding.list.setVisibility(View.GONE);
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // setCancelable(false) means Back and outside touches do not close the alert;
                    // only the OK button does.
                    builder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling only closes the alert; the empty state shown
                                    // above stays.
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
    public void onFailure(Call<CardListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        // Any other kind of failure only closes the dialog.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
