package app.ui.adapter;

import android.view.View;

import app.api.response.CardListResponse;

/**
 * Passes the card and the position captured at construction to onItemClick. Nothing is
 * recomputed on click.
 */
public class OptionClickListener implements View.OnClickListener {
    public final CardListResponse.PurchasableCard item;
    public final DailyCardAdapter.OnDailyCardClickListener listener;
    public final int position;

    public OptionClickListener(DailyCardAdapter.DailyCardViewHolder holder, DailyCardAdapter.OnDailyCardClickListener listener, CardListResponse.PurchasableCard item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(this.item, this.position);
    }
}
