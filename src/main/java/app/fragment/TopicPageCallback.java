package app.fragment;

import app.api.response.ContentListResponse;
import app.net.NetworkException;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same logic as TopicCallback: the data goes to adapter.appendItems, and loading is cleared once the
 * reply is in.
 */
public class TopicPageCallback implements Callback<ContentListResponse> {
    public final FreeContentFragment fragment;

    public TopicPageCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().flag) {
            if (response.body() != null) {
                fragment.adapter.appendItems(response.body().data);
                fragment.loading = false;
            }
        }
        fragment.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        fragment.pageNotLoaded();
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
