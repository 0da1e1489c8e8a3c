/*
 * Fills FreeContentFragment's grid from a content list reply and stores the reply's items, page
 * count and adapter on the fragment, where the paginator and the tap handler read them back. A
 * successful reply closes the progress dialog, then either builds a three-column grid or, when
 * flag is false, shows the server message in a modal alert. The paginator is set up only when
 * total_page exceeds one. onFailure closes the dialog and shows an error only for
 * NetworkException.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meltario.activity.FreeContentListActivity;

import app.ui.adapter.FreeContentGridAdapter;
import app.net.NetworkException;
import app.api.response.ContentListResponse;
import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class FreeContentListCallback implements Callback<ContentListResponse> {

    public final FreeContentFragment fragment;

    public FreeContentListCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
            // Only when response.isSuccessful() is true is the dialog dismissed or the grid touched.
            if (response.isSuccessful()) {
                try {
                    // Exceptions from dismissing are ignored, so a missing or already closed
                    // dialog does not stop the grid from being filled.
                    fragment.progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                // A null body ends handling here, with the dialog already closed.
                if (response.body() != null) {
                    if (response.body().flag) {
                        fragment.items = response.body().data;
                        fragment.totalPages = response.body().total_page;
                        fragment.adapter = new FreeContentGridAdapter(fragment.requireContext(), fragment.items,
                                new FreeContentGridAdapter.OnFreeContentClickListener() {
                                    @Override
                                    public void onItemClick(ContentListResponse.TopicItem item, int position) {
                                        Intent intent = new Intent(fragment.requireContext(), FreeContentListActivity.class);
                                        intent.putExtra("RedirectPosition", position);
                                        intent.putExtra("CardId", fragment.cardId);
                                        intent.putExtra("Title", fragment.prefs.getTitle());
                                        intent.putExtra("SelectedHashTagId", fragment.hashtagId);
                                        // The items are serialized with Gson at tap time, so the
                                        // activity receives the current fragment.items list in
                                        // full.
                                        intent.putExtra("ListDetails", new Gson().toJson(fragment.items));
                                        // While loading is true, currentPage minus one is passed;
                                        // with currentPage 2 and loading set, the extra is 1.
                                        intent.putExtra("CurrentPage", fragment.loading ? fragment.currentPage - 1 : fragment.currentPage);
                                        intent.putExtra("TotalPage", fragment.totalPages);
                                        fragment.startActivity(intent);
                                    }
                                });
                        // Each successful reply installs a new layout manager and adapter,
                        // discarding what the list showed before.
                        fragment.binding.resultsList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                        fragment.binding.resultsList.setAdapter(fragment.adapter);

                        // With total_page 1 the grid stays a single page and no paginator is
                        // created.
                        if (response.body().total_page > 1) {
                            fragment.setupPaginator();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        // The alert cannot be dismissed by back or outside touch; only OK closes
                        // it.
                        builder.setMessage(response.body().message)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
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
    public void onFailure(Call<ContentListResponse> call, Throwable error) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Errors other than NetworkException leave no message after the dialog closes.
        if (error instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), error.getMessage());
        }
    }
}
