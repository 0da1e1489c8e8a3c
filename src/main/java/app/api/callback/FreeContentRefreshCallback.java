/*
 * Appends the returned content list to the grid's adapter and clears the loading flag, but only
 * when the reply succeeded, has a body and carries a true flag. Every reply and every failure then
 * calls pageNotLoaded, and an error is shown only for a NetworkException.
 */
package app.api.callback;

import app.net.NetworkException;
import app.api.response.ContentListResponse;

import com.meltario.activity.FreeContentGridActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeContentRefreshCallback implements Callback<ContentListResponse> {
    public final FreeContentGridActivity activity;

    public FreeContentRefreshCallback(FreeContentGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {

        if (response.isSuccessful() && response.body() != null && response.body().flag) {
            activity.adapter.appendItems(response.body().data);
            activity.loading = false;
        }
        activity.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        activity.pageNotLoaded();
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
