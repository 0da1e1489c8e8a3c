/*
 * Click handler that hands a catalog book and its row position, both fixed at construction, to
 * SearchBookAdapter.BookItemClickListener.onItemClick. A row bound once reports that same item and
 * position on every tap.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.BookCatalogResponse;

public class ItemClickListener implements View.OnClickListener {
    public final BookCatalogResponse.BookCatalogItem item;
    public final int position;
    public final SearchBookAdapter.BookItemClickListener listener;

    public ItemClickListener(SearchBookAdapter.SearchBookViewHolder holder, SearchBookAdapter.BookItemClickListener listener, BookCatalogResponse.BookCatalogItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item, position);
    }
}
