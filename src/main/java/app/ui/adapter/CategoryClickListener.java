package app.ui.adapter;

import android.view.View;

import app.api.response.StoreResponse;

/**
 * Forwards a row click to ReviewOrderListener with the item and position from bind time.
 */
public class CategoryClickListener implements View.OnClickListener {

    public final ReviewOrderAdapter.ReviewOrderListener listener;
    public final StoreResponse.BookItem category;
    public final int position;

    public CategoryClickListener(ReviewOrderAdapter.ReviewOrderViewHolder holder, ReviewOrderAdapter.ReviewOrderListener listener, StoreResponse.BookItem category, int position) {
        this.listener = listener;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is not updated if rows move after binding.
        listener.onItemClick(category, position);
    }
}
