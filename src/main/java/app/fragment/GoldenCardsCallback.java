package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.ui.adapter.GoldenCategoryAdapter;
import app.net.NetworkException;
import app.api.response.IconListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Shows the golden card categories in GoldenCardCategoriesFragment, switching between the category list
 * and the empty text.
 */
public class GoldenCardsCallback implements Callback<IconListResponse> {

    public final GoldenCardCategoriesFragment fragment;
    
    public GoldenCardsCallback(GoldenCardCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    /** The category list's listener; GoldenCategoryClickListener opens the tapped category through it. */
    public class AdapterCallback implements GoldenCategoryAdapter.CategoryAdapterListener {
        public final GoldenCardsCallback parent = GoldenCardsCallback.this;
    }

    @Override
    public void onResponse(Call<IconListResponse> call, Response<IconListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
            if (response.isSuccessful()) {
                try {
                    fragment.loadingDialog.dialog.dismiss();
                } catch (Exception ignored) {
                }
                if (response.body() != null) {
                    if (response.body().flag) {
                        // If data is null or empty, the list is hidden and the empty text is
                        // shown, rather than an empty list.
                        if (response.body().data != null && response.body().data.size() > 0) {
                            GoldenCategoryAdapter coursesAdapter = new GoldenCategoryAdapter(fragment.requireContext(), response.body().data,
                                    new AdapterCallback());
                            fragment.binding.list.setAdapter(coursesAdapter);
                            fragment.binding.list.setVisibility(View.VISIBLE);
                            fragment.binding.emptyText.setVisibility(View.GONE);
                        } else {
                            fragment.binding.list.setVisibility(View.GONE);
                            fragment.binding.emptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A false flag also shows the empty text, behind the alert that carries
                        // the server message.
                        fragment.binding.list.setVisibility(View.GONE);
                        fragment.binding.emptyText.setVisibility(View.VISIBLE);

                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        // The alert is not cancelable, so only OK closes it.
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
    public void onFailure(Call<IconListResponse> call, Throwable error) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            // The dialog is dismissed on failure too, so the spinner does not stay up. Exceptions
            // from dismiss are ignored.
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (error instanceof NetworkException) {
            // Only a NetworkException produces a message.
            DialogUtils.showError(fragment.requireActivity(), error.getMessage());
        }
    }
}
