/*
 * Forwards a tap on a free content grid cell to the adapter's OnFreeContentClickListener, passing
 * the topic item and the position captured when the cell was bound.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.ContentListResponse.TopicItem;

public class FreeContentClickListener implements View.OnClickListener {
    public final FreeContentGridAdapter.OnFreeContentClickListener listener;
    public final TopicItem item;
    public final int position;

    @Override
    public void onClick(View view) {
        // A null listener makes this throw NullPointerException.
        listener.onItemClick(item, position);
    }

    public FreeContentClickListener(FreeContentGridAdapter.FreeContentViewHolder holder, FreeContentGridAdapter.OnFreeContentClickListener listener, TopicItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
