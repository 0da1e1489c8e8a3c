package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.FreeContentListActivity;

import app.api.response.ContentListResponse;
import app.net.NetworkException;
import app.ui.adapter.ContentListAdapter;

import app.util.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the activity's first page of free content: the list, the page count, a new adapter and the
 * scroll listener.
 */
public class FreeContentListCallback2 implements Callback<ContentListResponse> {

    public final FreeContentListActivity activity;

    public FreeContentListCallback2(FreeContentListActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked for a received HTTP response.
     * <p>Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call {@link Response#isSuccessful()} to determine if the response indicates success.
     */
    @Override
    public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
        // Only 2xx responses are handled here; any other status returns without touching the
        // activity.
        if (response.isSuccessful()) {

            // Errors while dismissing the loading dialog are ignored
            try {
                // An exception from dismissing is swallowed so the response is still applied.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception e) {
            }

            // A null body is ignored.
            if (response.body() != null) {
                if (response.body().flag) {
                    activity.items = response.body().data;
                    // total_page is kept on the activity for the paging that follows.
                    activity.totalPage = response.body().total_page;

                    // A new adapter replaces any earlier one, built over the list object just
                    // received.
                    activity.adapter = new ContentListAdapter (activity, activity.items, new ContentListAdapter.ContentClickListener() {
                        @Override
                        public void onItemClick(ContentListResponse.TopicItem item, int position) {

                        }
                    });

                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.binding.recyclerView.setAdapter(activity.adapter);

                    activity.binding.recyclerView.addOnScrollListener(activity.scrollListener);

                    // A further page is requested only when the server reports more than one page.
                    if (response.body().total_page > 1) {
                        activity.loadNextPage();
                    }

                } else {
                    // With flag false, the server's message is shown in a dialog that only the OK
                    // button closes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(response.body().message).setCancelable(
                            false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }

                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

        }
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    @Override
    public void onFailure(Call<ContentListResponse> call, Throwable t) {
        // Errors while dismissing the loading dialog are ignored
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception e) {
        }

        // Only a NetworkException message is passed to DialogUtils.showError; other failures end once the dialog
        // is dismissed.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
