/*
 * Forwards a click on a content row to the adapter's ContentClickListener, passing the TopicItem
 * and position captured when the row was bound; the holder argument is accepted but not kept.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.ContentListResponse;

public class ContentItemClickListener implements View.OnClickListener {
    public final ContentListResponse.TopicItem item;
    public final ContentListAdapter.ContentClickListener listener;
    public final int position;

    public ContentItemClickListener(ContentListAdapter.ViewHolder holder, ContentListAdapter.ContentClickListener listener, ContentListResponse.TopicItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item, position);
    }
}
