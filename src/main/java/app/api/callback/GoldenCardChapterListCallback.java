/*
 * Fills the chapter-list screen from an item-page response. On success it dismisses the progress
 * dialog. A flag-true body with items gets a new adapter, and an empty or null list shows the
 * empty text. A flag-false body shows the empty text and a blocking alert whose OK returns to the
 * card details screen. Failures dismiss the dialog and report network errors.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.net.NetworkException;
import app.api.response.ItemPageResponse;
import app.ui.adapter.ChapterListAdapter;

import com.meltario.activity.GoldenCardChapterListActivity;
import com.meltario.activity.GoldenCardDetailsActivity;

import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldenCardChapterListCallback implements Callback<ItemPageResponse> {

    public final GoldenCardChapterListActivity activity;

    public GoldenCardChapterListCallback(GoldenCardChapterListActivity activity) {
        this.activity = activity;
    }

    /** The topic list's listener; ChapterOpenClickListener opens the tapped topic through it. */
    public class ChapterClickListener implements ChapterListAdapter.OnChapterClickListener {
        /**
         * Holds the enclosing callback, so code given this listener can reach it and its activity.
         */
        public final GoldenCardChapterListCallback parent = GoldenCardChapterListCallback.this;
    }

    @Override
    public void onResponse(Call<ItemPageResponse> call, Response<ItemPageResponse> response) {
        // Only a successful HTTP response is handled; any other response changes nothing here.
        if(response.isSuccessful()){
            try {
                // Any exception while dismissing, for example from a null dialog reference, is
                // caught and ignored, so the rest of the response is still handled.
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.body() != null) {
                if(response.body().flag){

                    // Items are shown only when data is non-null and holds at least one entry.
                    // Otherwise the list is hidden and the empty text is shown.
                    if(response.body().data != null && response.body().data.size() > 0 ){

                        // Each handled response builds a fresh adapter rather than updating an
                        // existing one.
                        ChapterListAdapter adapter = new ChapterListAdapter(activity, response.body().data, new ChapterClickListener());

                        activity.binding.recyclerView.setAdapter(adapter);

                    }else{
                        activity.binding.recyclerView.setVisibility(View.GONE);
                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                    }

                }else{
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.emptyText.setVisibility(View.VISIBLE);

                    // The alert cannot be cancelled, so the user must press OK to leave it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // The details screen gets the activity's cardDetails
                                    // serialized to JSON by Gson under "cardDetails", and
                                    // finishing this activity keeps it off the back stack.
                                    Intent intent = new Intent(activity, GoldenCardDetailsActivity.class);
                                    intent.putExtra("cardDetails",new Gson().toJson(activity.cardDetails));
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ItemPageResponse> call, Throwable t) {
        try {
            // Dismissed on every failure, before the error check.
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }
}
