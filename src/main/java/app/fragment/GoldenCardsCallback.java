package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.ui.adapter.GoldenCategoryAdapter;
import app.net.NetworkException;
import app.api.response.IconListResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

/**
 * Shows the golden card categories in GoldenCardsFragment2, switching between the category list
 * and the title view.
 */
public class GoldenCardsCallback implements f_2<IconListResponse> {

    public final GoldenCardsFragment2 fragment;
    
    public GoldenCardsCallback(GoldenCardsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<IconListResponse> call, c0<IconListResponse> response) {
            if (response.a()) {
                try {
                    fragment.loadingDialog.dialog.dismiss();
                } catch (Exception ignored) {
                }
                if (response.b != null) {
                    if (response.b.flag) {
                        // If data is null or empty, the list is hidden and the title view is
                        // shown, rather than an empty list.
                        if (response.b.data != null && response.b.data.size() > 0) {
                            GoldenCategoryAdapter coursesAdapter = new GoldenCategoryAdapter(fragment.z0(), response.b.data,
                                    new GoldenCategoryAdapter.CategoryAdapterListener() {});
                            fragment.binding.list.setAdapter(coursesAdapter);
                            fragment.binding.list.setVisibility(View.VISIBLE);
                            fragment.binding.title.setVisibility(View.GONE);
                        } else {
                            fragment.binding.list.setVisibility(View.GONE);
                            fragment.binding.title.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A false flag also shows the title view, behind the alert that carries
                        // the server message.
                        fragment.binding.list.setVisibility(View.GONE);
                        fragment.binding.title.setVisibility(View.VISIBLE);

                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.z0());
                        // The alert is not cancelable, so only OK closes it.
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
    public void b(d_2<IconListResponse> call, Throwable error) {
        try {
            // The dialog is dismissed on failure too, so the spinner does not stay up. Exceptions
            // from dismiss are ignored.
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (error instanceof NetworkException) {
            // Only a NetworkException produces a message.
            e_2.h0(fragment.y0(), error.getMessage());
        }
    }
}
