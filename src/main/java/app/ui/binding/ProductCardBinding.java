/*
 * Holds the outer CardView, image and three texts of a product card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * ViewBinding for product card layout
 */
public final class ProductCardBinding {

    public final CardView card;
    public final ImageView image;
    public final TextView countText;
    public final TextView nameText;
    public final TextView unlockedText;

    /**
     * Only the first of the two CardViews is stored, as card; productCard and likeIcon are
     * dropped, and productImage becomes image. The three TextViews bind by position: count, name,
     * unlocked.
     */
    public ProductCardBinding(CardView card, CardView productCard, ImageView productImage,
                              ImageView likeIcon, TextView countText, TextView nameText,
                              TextView unlockedText) {
        this.card = card;
        this.image = productImage;
        this.countText = countText;
        this.nameText = nameText;
        this.unlockedText = unlockedText;
    }
}
