/*
 * Shows the golden card list from a card-list reply. A true flag with a non-empty list installs an
 * adapter whose taps open the card details screen with the whole card passed as JSON. A true flag
 * with no cards hides the list in favour of the empty text. A false flag also shows the empty text
 * and additionally displays the server message in an alert. Failures close the progress dialog and
 * show an error only for network exceptions.
 */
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
import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class GoldenCardListCallback implements Callback<CardListResponse> {

    public final GoldenCardListActivity activity;

    public GoldenCardListCallback(GoldenCardListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        if (response.isSuccessful()) {
            try {
                // Exceptions while closing the dialog are swallowed so the list still updates.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    // data is checked for null as well as size, so a flagged reply with no list
                    // falls into the empty branch instead of failing.
                    if (response.body().data != null && response.body().data.size() > 0) {
                        DailyCardAdapter adapter = new DailyCardAdapter(activity, response.body().data, new DailyCardAdapter.OnDailyCardClickListener() {
                            @Override
                            public void onItemClick(CardListResponse.PurchasableCard item, int position) {
                                Intent intent = new Intent(activity, GoldenCardDetailsActivity.class);
                                // The card is serialized with Gson and passed as the cardDetails
                                // extra, so the details screen receives the full item as a JSON
                                // string rather than an id.
                                intent.putExtra("cardDetails", new Gson().toJson(item));
                                activity.startActivity(intent);
                            }
                        });
                        // Only the adapter is set here; visibility is not touched, so the list
                        // appears only if recyclerView is already visible.
                        activity.binding.recyclerView.setAdapter(adapter);
                    } else {
                        activity.binding.recyclerView.setVisibility(View.GONE);
                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false flag hides the list, shows the empty text and then displays the
                    // server message in an alert whose OK button only closes it.
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.emptyText.setVisibility(View.VISIBLE);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The alert cannot be cancelled by tapping outside it or pressing Back; only
                    // OK closes it.
                    builder.setMessage(response.body().message).setCancelable(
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
    public void onFailure(Call<CardListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Other failures only close the progress dialog.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
