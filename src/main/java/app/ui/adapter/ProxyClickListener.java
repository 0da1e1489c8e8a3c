/*
 * Redirects a click on a child view to its book row by calling performClick on the holder's
 * itemView, so the row's own click listener handles it.
 */
package app.ui.adapter;

import android.view.View;

public class ProxyClickListener implements View.OnClickListener {
    public final BookAdapter.BookViewHolder target;

    public ProxyClickListener(BookAdapter bookAdapter, BookAdapter.BookViewHolder holder) {
        this.target = holder;
    }

    @Override
    public void onClick(View v) {
        target.itemView.performClick();
    }
}
