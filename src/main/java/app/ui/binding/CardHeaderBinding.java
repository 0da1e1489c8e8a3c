/*
 * Holds the root view of a card header layout; the constructor takes the header card, list and
 * back button but stores only root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for card header layout
 */
public final class CardHeaderBinding {

    public final RelativeLayout root;

    public CardHeaderBinding(RelativeLayout root, CardView headerCard, RecyclerView list, ImageView backButton) {
        this.root = root;
    }
}
