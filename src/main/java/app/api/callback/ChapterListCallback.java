package app.api.callback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.BookReadingActivity;
import com.meltario.activity.ChapterListActivity;

import app.ui.adapter.TestTopicListAdapter;
import app.net.NetworkException;
import app.api.response.FileListResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class ChapterListCallback implements f_2<FileListResponse> {

    public final ChapterListActivity activity;

    public ChapterListCallback(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<FileListResponse> call, c0<FileListResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                if (response.b.flag) {
                    if (response.b.data.size() > 0) {
                        TestTopicListAdapter adapter = new TestTopicListAdapter(activity, response.b.data, new TestTopicListAdapter.TopicClickListener() {
                            @Override
                            public void onItemClick(FileListResponse.FileItem item, int position) {
                                Intent intent = new Intent(activity, BookReadingActivity.class);
                                intent.putExtra("PgURL", item.file);
                                intent.putExtra("BookName", activity.extras.getString("Name"));
                                activity.startActivity(intent);
                            }
                        });
                        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        activity.binding.recyclerView.setAdapter(adapter);
                        activity.binding.recyclerView.setVisibility(View.VISIBLE);
                        activity.binding.emptyView.setVisibility(View.GONE);
                    } else {
                        activity.binding.recyclerView.setAdapter(null);
                        activity.binding.recyclerView.setVisibility(View.GONE);
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void b(d_2<FileListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
