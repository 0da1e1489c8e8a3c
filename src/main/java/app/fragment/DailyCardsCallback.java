/*
 * Receives the daily-card list that DailyCardsFragment requests on each resume and updates that
 * fragment's views. A non-empty list gets a new DailyCardAdapter whose item clicks open
 * CardDetailsActivity. A false flag also raises the server's message in a non-cancelable dialog.
 * The fragment's progress dialog is closed on a 2xx reply and on failure. Neither callback touches
 * the views once the fragment is detached.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.api.response.CardListResponse;
import app.net.NetworkException;
import app.ui.adapter.DailyCardAdapter;

import com.meltario.activity.CardDetailsActivity;

import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Fills DailyCardsFragment's card list. An empty list or a false flag hides the list and shows the
 * empty text instead.
 */
public class DailyCardsCallback implements Callback<CardListResponse> {
    public final DailyCardsFragment fragment;

    public DailyCardsCallback(DailyCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                // Dismissal errors, including a null dialog, are swallowed so the list is still
                // updated.
                fragment.progressDialog.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    List<CardListResponse.PurchasableCard> dailyCards = response.body().data;
                    // A null data field is treated like an empty list, so both cases take the
                    // empty branch.
                    if (dailyCards != null && dailyCards.size() > 0) {
                        DailyCardAdapter cardAdapter = new DailyCardAdapter(
                                fragment.requireContext(),
                                response.body().data,
                                new DailyCardAdapter.OnDailyCardClickListener() {
                                    @Override
                                    public void onItemClick(CardListResponse.PurchasableCard item, int position) {
                                        Intent detailsIntent = new Intent(fragment.requireContext(), CardDetailsActivity.class);
                                        // The whole card travels as one Gson JSON string under the
                                        // "cardDetails" key, so renaming the key or changing
                                        // PurchasableCard's fields changes what the details screen
                                        // receives.
                                        detailsIntent.putExtra("cardDetails", new Gson().toJson(item));
                                        // Started from the fragment, so when the user comes back
                                        // the fragment resumes and onResume fetches the list
                                        // again.
                                        fragment.startActivity(detailsIntent);
                                    }
                                }
                        );
                        // The list is shown again after an earlier call found no cards.
                        fragment.binding.recyclerView.setAdapter(cardAdapter);
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        fragment.binding.emptyText.setVisibility(View.GONE);
                    } else {
                        // Any adapter from an earlier reply stays attached while the list is
                        // hidden.
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Same view swap as the empty-list branch; this branch also shows the server's
                    // message, and only the dialog's OK button closes it.
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setMessage(response.body().message).setCancelable(
                            false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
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
    public void onFailure(Call<CardListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressDialog.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Only NetworkException failures get an error dialog; any other throwable just closes the
        // progress dialog.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
