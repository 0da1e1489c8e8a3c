/*
 * Click handler that passes a card and its row position, both fixed at construction, to
 * DailyCardListener.onItemClick. DailyCardCartAdapter attaches one to each row's delete icon.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.StoreResponse;

public class CardClickListener implements View.OnClickListener {
    public final StoreResponse.CardItem item;
    public final int position;
    public final DailyCardCartAdapter.DailyCardListener listener;

    public CardClickListener(DailyCardCartAdapter.DailyCardViewHolder holder, DailyCardCartAdapter.DailyCardListener listener, StoreResponse.CardItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item, position);
    }
}
