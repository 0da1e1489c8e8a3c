/*
 * Rebuilds the chapter list when a refreshed file-list reply arrives, handling it the same way as
 * the first load. A true flag with items installs a new vertical adapter whose rows open the
 * reading screen. A true flag with an empty list hides the list and shows the empty text. A false
 * flag changes nothing on screen. Failures close the progress dialog and report network errors
 * only.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.BookReadingActivity;
import com.meltario.activity.ChapterListActivity;

import app.ui.adapter.TestTopicListAdapter;
import app.net.NetworkException;
import app.api.response.FileListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ChapterListRefreshCallback implements Callback<FileListResponse> {

    public final ChapterListActivity activity;

    public ChapterListRefreshCallback(ChapterListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FileListResponse> call, Response<FileListResponse> response) {
        if (response.isSuccessful()) {
            try {
                // Swallowing exceptions here keeps a failed dismissal from blocking the list
                // update.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if (response.body().flag) {
                    // Each refresh creates a new adapter and layout manager rather than updating
                    // the old one, so the rows always mirror this reply alone.
                    if(response.body().data.size()>0){
                        TestTopicListAdapter adapter = new TestTopicListAdapter(activity, response.body().data, new TestTopicListAdapter.TopicClickListener() {
                            @Override
                            public void onItemClick(FileListResponse.FileItem item, int position) {
                                // The row's file is sent as PgURL, and the book name is passed on
                                // from the Name extra this activity was started with.
                                Intent intent = new Intent(activity, BookReadingActivity.class);
                                intent.putExtra("PgURL",item.file);
                                intent.putExtra("BookName", activity.extras.getString("Name"));
                                activity.startActivity(intent);
                            }
                        });
                        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        activity.binding.recyclerView.setAdapter(adapter);
                        activity.binding.recyclerView.setVisibility(View.VISIBLE);
                        activity.binding.emptyText.setVisibility(View.GONE);
                    }else {
                        // Clearing the adapter removes rows left from the previous load, so an
                        // empty refresh shows only the empty text.
                        activity.binding.recyclerView.setAdapter(null);
                        activity.binding.recyclerView.setVisibility(View.GONE);
                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<FileListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Other Throwable types are not reported to the user.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
