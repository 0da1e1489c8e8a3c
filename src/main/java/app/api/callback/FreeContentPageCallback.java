package app.api.callback;

import app.net.NetworkException;
import app.api.response.CategoryListResponse2;

import com.meltario.activity.FreeContentGridActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeContentPageCallback implements Callback<CategoryListResponse2> {
    public final FreeContentGridActivity activity;

    public FreeContentPageCallback(FreeContentGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryListResponse2> call, Response<CategoryListResponse2> response) {
        if (response.isSuccessful() && response.body() != null && response.body().flag && response.body() != null) {
            activity.adapter.appendItems(response.body().data);
            activity.loading = false;
        }
        activity.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<CategoryListResponse2> call, Throwable t) {
        activity.pageNotLoaded();
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
