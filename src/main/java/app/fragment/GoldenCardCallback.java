/*
 * Receives the golden-card list for GoldenCardsFragment. A non-empty list is shown with a
 * DailyCardAdapter whose clicks open GoldenCardChapterListActivity, and the action button and
 * status text are hidden. A null or empty list, or a false flag, hides the list and shows those
 * two views; a false flag also raises the server's message in a dialog. The fragment's progress
 * dialog is closed on a 2xx reply and on failure, and neither callback touches the views once the
 * fragment is detached.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.api.response.CardListResponse;
import app.net.NetworkException;
import app.ui.adapter.DailyCardAdapter;

import com.meltario.activity.GoldenCardChapterListActivity;

import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class GoldenCardCallback implements Callback<CardListResponse> {

    public final GoldenCardsFragment fragment;

    public GoldenCardCallback(GoldenCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                // Only reached on a successful status; other statuses reach onFailure, which
                // closes it too.
                fragment.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    List<CardListResponse.PurchasableCard> goldenCards = response.body().data;
                    // A null data field counts as empty, so it takes the same branch as a list of
                    // size zero.
                    if (goldenCards != null && goldenCards.size() > 0) {
                        DailyCardAdapter cardAdapter = new DailyCardAdapter(
                                fragment.requireContext(),
                                response.body().data,
                                new DailyCardAdapter.OnDailyCardClickListener() {
                                    @Override
                                    public void onItemClick(CardListResponse.PurchasableCard item, int position) {
                                        Intent detailsIntent = new Intent(fragment.requireContext(), GoldenCardChapterListActivity.class);
                                        // The id is sent as a String, not a number. The name and
                                        // the full Gson JSON of the card go along as two more
                                        // extras, so the chapter list receives three values per
                                        // click.
                                        detailsIntent.putExtra("GoldenCardId", String.valueOf(item.id));
                                        detailsIntent.putExtra("GoldenCardName", item.name);
                                        detailsIntent.putExtra("GoldenCardDetails", new Gson().toJson(item));
                                        fragment.startActivity(detailsIntent);
                                    }
                                }
                        );
                        // Uses the same adapter class as the daily cards list, with a different
                        // click handler.
                        fragment.binding.list.setAdapter(cardAdapter);
                        fragment.binding.list.setVisibility(View.VISIBLE);
                        // The action button and status text are always toggled together and always
                        // opposite to the list's visibility, across all three branches.
                        fragment.binding.actionButton.setVisibility(View.GONE);
                        fragment.binding.statusText.setVisibility(View.GONE);
                    } else {
                        fragment.binding.list.setVisibility(View.GONE);
                        fragment.binding.actionButton.setVisibility(View.VISIBLE);
                        fragment.binding.statusText.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.binding.list.setVisibility(View.GONE);
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    fragment.binding.statusText.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // The message comes from the reply body, and because the dialog is not
                    // cancelable only OK closes it.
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
            fragment.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Any other throwable closes the progress dialog and shows nothing.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
