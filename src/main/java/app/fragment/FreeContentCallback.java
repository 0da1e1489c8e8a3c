package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meltario.activity.FreeContentListNewActivity;

import app.ui.adapter.FreeContentGridAdapter;
import app.net.NetworkException;
import app.api.response.CategoryListResponse2;
import e.g.a.c.e.q.e_2;
import e.g.c.j_2;
import m.c0;
import m.d_2;
import m.f_2;

/**
 * Fills the FreeContentFragment grid from a CategoryListResponse2 reply and closes the fragment's
 * progress dialog. It keeps a reference to the fragment for as long as the call holds this
 * callback.
 */
public class FreeContentCallback implements f_2<CategoryListResponse2> {

    public final FreeContentFragment fragment;
    
    public FreeContentCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<CategoryListResponse2> call, c0<CategoryListResponse2> response) {
            // Nothing happens unless response.a() is true, and that includes closing the progress
            // dialog.
            if (response.a()) {
                try {
                    // Any exception from dismissing is swallowed, so the grid is still built.
                    fragment.progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                if (response.b != null) {
                    // When flag is false, the list is left as it is and the server message is
                    // shown in an alert.
                    if (response.b.flag) {
                        // This replaces items rather than adding to them. Later pages are appended
                        // to the adapter by LoadMoreCallback.
                        fragment.items = response.b.data;
                        fragment.totalPages = response.b.total_page;
                        fragment.adapter = new FreeContentGridAdapter(fragment.z0(), fragment.items,
                                new FreeContentGridAdapter.OnFreeContentClickListener() {
                                    @Override
                                    public void onItemClick(CategoryListResponse2.TopicItem book, int position) {
                                        Intent intent = new Intent(fragment.z0(), FreeContentListNewActivity.class);
                                        intent.putExtra("RedirectPosition", position);
                                        intent.putExtra("CardId", fragment.cardId);
                                        intent.putExtra("Title", fragment.prefs.getTitle());
                                        intent.putExtra("SelectedHashTagId", fragment.hashtagId);
                                        // The whole current item list is sent as JSON along with
                                        // the tapped position, so the next screen can open at that
                                        // item.
                                        j_2 parser = new j_2();
                                        String json = parser.f(fragment.items);
                                        intent.putExtra("ListDetails", json);
                                        fragment.J0(intent);
                                    }
                                });
                        // The grid has three columns.
                        fragment.binding.contentList.setLayoutManager(new GridLayoutManager(fragment.z0(), 3));
                        fragment.binding.contentList.setAdapter(fragment.adapter);

                        // Paging is set up only when there is more than one page.
                        if (response.b.total_page > 1) {
                            fragment.setupPaginator();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.z0());
                        builder.setMessage(response.b.message)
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
    public void b(d_2<CategoryListResponse2> call, Throwable error) {
        try {
            fragment.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (error instanceof NetworkException) {
            // Only a NetworkException is shown to the user. Any other throwable just closes the
            // dialog.
            e_2.h0(fragment.y0(), error.getMessage());
        }
    }
}
