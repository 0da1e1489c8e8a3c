/*
 * Appends a further page of free content to FreeContentFragment's existing adapter. On a
 * successful reply with a true flag, the page's items are appended and loading is cleared. Then,
 * after every reply and on failure, pageNotLoaded is called on the fragment. Any other reply
 * leaves loading as it was.
 */
package app.fragment;

import app.net.NetworkException;
import app.api.response.ContentListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LoadMoreCallback implements Callback<ContentListResponse> {

    public final FreeContentFragment fragment;

    public LoadMoreCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
            if (response.isSuccessful()) {
                if (response.body() != null && response.body().flag) {
                    if (response.body() != null) {
                        // Items go into the adapter already set on the fragment, so this relies on
                        // the first page's callback having created it.
                        fragment.adapter.appendItems(response.body().data);
                        // loading is cleared once the page is in, and only then can the next page
                        // be requested.
                        fragment.loading = false;
                    }
                }
            }
        // Reached for error codes and false flags too, where loading stays set.
        fragment.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable error) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        // Called before the error dialog, and for every kind of throwable.
        fragment.pageNotLoaded();
        if (error instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), error.getMessage());
        }
    }
}
