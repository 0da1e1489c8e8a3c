package app.api.callback;

import com.meltario.activity.FreeContentListActivity;

import app.api.response.ContentListResponse;
import app.net.NetworkException;

import app.util.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends a later page of free content to the adapter built by the first-page callback.
 */
public class FreeContentPagingCallback implements Callback<ContentListResponse> {

    public final FreeContentListActivity activity;

    public FreeContentPagingCallback(FreeContentListActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked for a received HTTP response.
     * <p>Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call {@link Response#isSuccessful()} to determine if the response indicates success.
     */
    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        if (response.isSuccessful()) {

            if (response.body() != null) {
                if (response.body().flag) {
                    if (response.body() != null) {

                        // adapter must already exist, so this must only run after a first
                        // page has been loaded.
                        activity.adapter.addItems(response.body().data);
                        activity.loading = false;

                    }
                }
            }

        }
        activity.pageNotLoaded();
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        activity.pageNotLoaded();
        // Only NetworkException is reported through DialogUtils.showError.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
