/*
 * Handles the reply to a page-1 content request for FreeContentFragment, writing straight into
 * that fragment's public fields. On a successful reply with flag set, it replaces items and
 * totalPages and builds a new grid adapter whose clicks open FreeContentListActivity with the
 * current list state. It starts pagination when the reply reports more than one page. A reply with
 * flag unset shows the server message in a dialog, and a NetworkException failure shows an error.
 * The fragment's binding, prefs and progressHelper must be set before the reply arrives, since
 * every branch reads them.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.meltario.activity.FreeContentListActivity;

import app.ui.adapter.FreeContentGridAdapter;
import app.net.NetworkException;
import app.util.DialogUtils;
import app.api.response.ContentListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardListCallback implements Callback<ContentListResponse> {
    /**
     * The reply writes the list state back through this reference, and later item clicks read the
     * fragment's fields as they stand at click time.
     */
    public final FreeContentFragment fragment;

    public CardListCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                // Any exception from dismissing is swallowed so the list is still set up after it.
                fragment.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }

            if (response.body() != null) {
                if (response.body().flag) {
                    // Page 1 replaces the whole list; later pages reach the adapter through the
                    // fragment's appendItems calls.
                    fragment.items = response.body().data;
                    fragment.totalPages = response.body().total_page;

                    fragment.adapter = new FreeContentGridAdapter(fragment.requireContext(), fragment.items, new FreeContentGridAdapter.OnFreeContentClickListener() {
                        @Override
                        public void onItemClick(ContentListResponse.TopicItem item, int position) {
                            Intent in = new Intent(fragment.requireContext(), FreeContentListActivity.class);
                            in.putExtra("RedirectPosition", position);
                            in.putExtra("CardId", fragment.cardId);
                            in.putExtra("Title", fragment.prefs.getTitle());
                            in.putExtra("SelectedHashTagId", fragment.hashtagId);
                            // The whole list as loaded so far goes to the next screen as JSON.
                            in.putExtra("ListDetails", new Gson().toJson(fragment.items));
                            // While a next page is in flight currentPage already counts it, so one
                            // is taken off: with pages 1 and 2 shown and page 3 requested, 2 is
                            // sent.
                            in.putExtra("CurrentPage", fragment.loading ? fragment.currentPage - 1 : fragment.currentPage);
                            in.putExtra("TotalPage", fragment.totalPages);
                            fragment.startActivity(in);
                        }
                    });
                    fragment.binding.resultsList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                    fragment.binding.resultsList.setAdapter(fragment.adapter);
                    // A single page sets up no paginator, so onLoadMore is not triggered;
                    // setupPaginator also puts currentPage back to 1 and clears loading.
                    if(response.body().total_page > 1)
                        fragment.setupPaginator();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // Not cancelable, so the message closes only through OK.
                    builder.setMessage(response.body().message).setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Other kinds of failure only close the progress dialog, with no message.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
