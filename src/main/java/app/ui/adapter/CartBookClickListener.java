/*
 * Click handler for a cart row's delete icon that asks the listener to remove one book from the
 * cart.
 */
package app.ui.adapter;

import android.view.View;

import com.meltario.activity.CartListActivityItemListener;

import app.api.response.StoreResponse;
import app.payload.ProductRequest;

public class CartBookClickListener implements View.OnClickListener {
    public final StoreResponse.BookItem item;
    public final int position;
    public final CartListAdapter.CartItemListener listener;

    public CartBookClickListener(CartListAdapter.CartViewHolder holder, CartListAdapter.CartItemListener listener, StoreResponse.BookItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    /**
     * CartItemListener declares no methods, so the listener is cast to
     * CartListActivityItemListener, and any other listener throws ClassCastException on the tap.
     * The request carries only the kind "book" and the book id; the other three fields are null.
     */
    @Override
    public void onClick(View v) {
        ((CartListActivityItemListener) listener).removeFromCart(new ProductRequest("book", item.id, null, null, null));
    }
}
