package app.fragment;

import app.api.response.CategoryListResponse2;
import app.net.NetworkException;

import e.g.a.c.e.q.e_2;
import m.Call;
import m.Callback;
import m.Response;

/**
 * Same logic as TopicCallback: the data goes to adapter.setItems, and loading is cleared only on a
 * flagged success.
 */
public class TopicPageCallback implements Callback<CategoryListResponse2> {
    public final FreeContentFragment fragment;

    public TopicPageCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CategoryListResponse2> call, Response<CategoryListResponse2> response) {
        if (response.isSuccessful() && response.body() != null && response.body().flag) {
            if (response.body() != null) {
                fragment.adapter.setItems(response.body().data);
                // Left set on any other outcome, including onFailure.
                fragment.loading = false;
            }
        }
    }

    @Override
    public void onFailure(Call<CategoryListResponse2> call, Throwable t) {
        if (t instanceof NetworkException) {
            e_2.h0(fragment.requireActivity(), t.getMessage());
        }
    }
}
