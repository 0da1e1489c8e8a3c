/*
 * Click handler that hands a test-series item and its row position, both fixed when the handler is
 * built, to CartAdapter.CartItemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.StoreResponse;

public class BookClickListener implements View.OnClickListener {
    public final StoreResponse.TestSeriesItem item;
    public final int position;
    public final CartAdapter.CartItemClickListener listener;

    public BookClickListener(CartAdapter.CartViewHolder holder, CartAdapter.CartItemClickListener listener, StoreResponse.TestSeriesItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one from bind time, so it is stale if the list changed without a
        // rebind.
        listener.onItemClick(item, position);
    }
}
