package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * ViewBinding for profile header layout
 */
public final class ProfileHeaderBinding {

    public final CardView card;
    public final ImageView image;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView oldPriceText;

    /**
     * Every argument except discountLayout is kept under its own name. The five TextViews share a type
     * and bind by position, so callers must pass them in the declared order.
     */
    public ProfileHeaderBinding(CardView card, ImageView image, LinearLayout discountLayout,
                                 TextView nameText, TextView descriptionText, TextView discountText,
                                 TextView priceText, TextView oldPriceText) {
        this.card = card;
        this.image = image;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
    }
}
