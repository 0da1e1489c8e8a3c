/*
 * Forwards a click on a topic row to a TopicClickListener, passing the FileItem and position that
 * were fixed when the handler was built; the position is not re-read at click time.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.FileListResponse.FileItem;

public class ItemClickHandler implements View.OnClickListener {
    public final TestTopicListAdapter.TopicClickListener listener;
    public final FileItem item;
    public final int position;

    public ItemClickHandler(TestTopicListAdapter.TopicViewHolder holder, TestTopicListAdapter.TopicClickListener listener,
                            FileItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item, position);
    }
}
