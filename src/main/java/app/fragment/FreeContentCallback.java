/*
 * Turns a content list reply into a three-column grid on FreeContentFragment, writing items,
 * totalPages and adapter straight onto the fragment's public fields. onResponse closes the
 * progress dialog the fragment opened, builds the adapter, and asks the fragment to set up paging
 * when the server reports more than one page. A false flag shows the server's message in an alert
 * instead. A grid tap reads the fragment's fields at the moment of the tap, so the opened list
 * sees whatever items, currentPage and loading hold then. onFailure closes the dialog and reports
 * only NetworkException errors.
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

/**
 * Fills the FreeContentFragment grid from a ContentListResponse reply and closes the fragment's
 * progress dialog. It keeps a reference to the fragment for as long as the call holds this
 * callback.
 */
public class FreeContentCallback implements Callback<ContentListResponse> {

    public final FreeContentFragment fragment;
    
    public FreeContentCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
            // Nothing happens unless response.isSuccessful() is true, and that includes closing the progress
            // dialog.
            if (response.isSuccessful()) {
                try {
                    // A failure while dismissing, such as a null dialog, is swallowed, so the
                    // reply is still shown.
                    fragment.progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                // With a null body the dialog is closed, but both the grid and the alert are
                // skipped.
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
                                        // The whole item list goes across as JSON, so the list
                                        // screen gets every item fragment.items holds at tap time,
                                        // not just the tapped one.
                                        intent.putExtra("ListDetails", new Gson().toJson(fragment.items));
                                        // A true loading means a further page has been asked for,
                                        // so one less than currentPage is sent. For example,
                                        // loading with currentPage 3 passes 2.
                                        intent.putExtra("CurrentPage", fragment.loading ? fragment.currentPage - 1 : fragment.currentPage);
                                        intent.putExtra("TotalPage", fragment.totalPages);
                                        fragment.startActivity(intent);
                                    }
                                });
                        // A fresh layout manager and adapter replace whatever the list had, so a
                        // repeated reply rebuilds the grid from scratch.
                        fragment.binding.resultsList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                        fragment.binding.resultsList.setAdapter(fragment.adapter);

                        // Paging is set up only when more pages exist; a total_page of 1 or 0
                        // leaves the grid at this first page.
                        if (response.body().total_page > 1) {
                            fragment.setupPaginator();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        // setCancelable(false) means the alert closes only through its OK button.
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
        // Any other throwable closes the dialog silently, with no message shown.
        if (error instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), error.getMessage());
        }
    }
}
