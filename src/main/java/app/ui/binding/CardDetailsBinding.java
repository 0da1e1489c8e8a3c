/*
 * Groups the views of a card details screen (toolbar, image, texts, two buttons) as final fields;
 * unlike the book binding it keeps no root view and no old price or discount.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of a card's details screen (daily and golden cards). */
public final class CardDetailsBinding {
    /**
     * The toolbar is a nested binding, so its views are reached through it.
     */
    public final CartToolbarBinding toolbar;
    public final ImageView image;
    public final TextView name;
    public final TextView description;
    public final TextView price;
    public final Button cartButton;
    public final Button buyButton;

    public CardDetailsBinding(CartToolbarBinding toolbar, ImageView image, TextView name, TextView description,
                              TextView price, Button cartButton, Button buyButton) {
        this.toolbar = toolbar;
        this.image = image;
        this.name = name;
        this.description = description;
        this.price = price;
        this.cartButton = cartButton;
        this.buyButton = buyButton;
    }
}
