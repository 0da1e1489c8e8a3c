/*
 * Applies one content-list page to the activity. A successful response whose body has flag set
 * appends its data to the adapter and clears loading. Then pageNotLoaded is called after every
 * response and every failure.
 */
package app.api.callback;

import app.net.NetworkException;
import app.api.response.ContentListResponse;

import com.meltario.activity.FreeContentListActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeContentListRefreshCallback implements Callback<ContentListResponse> {

    public final FreeContentListActivity activity;

    public FreeContentListRefreshCallback(FreeContentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {

        // Items are appended only on success with flag set.
        if(response.isSuccessful() && response.body() != null && response.body().flag){
            activity.adapter.addItems(response.body().data);
            // A failed or flag-false response leaves loading as it was.
            activity.loading = false;
        }
        // Runs on every response, including after items were appended.
        activity.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        // Called first, so every failure reaches it, whatever its type.
        activity.pageNotLoaded();
        // Only NetworkException messages reach DialogUtils.showError. Other throwables are dropped.
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }
}
