/*
 * Forwards a click on a store book row to ReviewOrderListener.onItemClick, with the book and
 * position captured at bind time; the holder argument is not kept.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.StoreResponse;

public class CategoryClickListener implements View.OnClickListener {

    public final ReviewOrderAdapter.ReviewOrderListener listener;
    public final StoreResponse.BookItem book;
    public final int position;

    public CategoryClickListener(ReviewOrderAdapter.ReviewOrderViewHolder holder, ReviewOrderAdapter.ReviewOrderListener listener, StoreResponse.BookItem book, int position) {
        this.listener = listener;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(book, position);
    }
}
