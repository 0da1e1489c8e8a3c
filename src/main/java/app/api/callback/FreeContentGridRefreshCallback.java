/*
 * Handles the server's reply when the free content grid is refreshed. On success it dismisses the
 * progress dialog and, when the body's flag is set, stores the returned items and total page count
 * on the activity. It then rebuilds the grid adapter so that tapping a cell opens the list screen
 * at that item, and binds it in three columns. A cleared flag shows the server's message in an
 * alert, and a failed call closes the dialog.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meltario.activity.FreeContentGridActivity;
import com.meltario.activity.FreeContentListActivity;

import app.ui.adapter.FreeContentGridAdapter;
import app.net.NetworkException;
import app.api.response.ContentListResponse;
import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeContentGridRefreshCallback implements Callback<ContentListResponse> {

    /**
     * The grid screen this callback updates; its items, adapter and totalPage are overwritten on
     * success.
     */
    public final FreeContentGridActivity activity;

    public FreeContentGridRefreshCallback(FreeContentGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (response.isSuccessful()) {
            Dialog progressDialog = activity.progressHelper.dialog;
            // Any exception from dismissing, including a null dialog, is caught so the rest of the
            // reply still runs.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (response.body() != null) {
                if (response.body().flag) {
                    // The previous items are dropped rather than merged, so the grid shows only
                    // what this reply returned.
                    activity.items = response.body().data;
                    activity.totalPage = response.body().total_page;

                    // The click handler reads the activity's fields when a cell is tapped, so the
                    // extras reflect state at that moment, not at build time.
                    activity.adapter = new FreeContentGridAdapter(activity, activity.items, new FreeContentGridAdapter.OnFreeContentClickListener() {
                        @Override
                        public void onItemClick(ContentListResponse.TopicItem item, int position) {
                            Intent intent = new Intent(activity, FreeContentListActivity.class);
                            intent.putExtra("RedirectPosition", position);
                            intent.putExtra("CardId", activity.cardId);
                            intent.putExtra("Title", activity.prefs.getTitle());
                            intent.putExtra("SelectedHashTagId", activity.selectedHashtagId);
                            // The list screen gets every loaded item serialised by Gson into one
                            // string, plus the tapped position.
                            intent.putExtra("ListDetails", new Gson().toJson(activity.items));
                            // If a load is in progress, one is taken off the page number, e.g.
                            // page 4 is sent as 3.
                            intent.putExtra("CurrentPage", activity.loading ? activity.page - 1 : activity.page);
                            intent.putExtra("TotalPage", activity.totalPage);
                            activity.startActivity(intent);
                        }
                    });

                    // A grid of 3 columns: ten items take four rows, the last holding one.
                    activity.binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    activity.binding.recyclerView.setAdapter(activity.adapter);

                    // setupPaginator runs only for more than one page; with total_page 1 no paging
                    // is set up.
                    if (response.body().total_page > 1)
                        activity.setupPaginator();

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(response.body().message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        Dialog progressDialog = activity.progressHelper.dialog;
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        // Only a NetworkException is passed to DialogUtils.showError, with its message. Other failures just close
        // the dialog.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
