/*
 * Holds the views of the book details screen as final fields. The caller inflates the layout,
 * looks the views up and passes them in, since this class finds nothing itself.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the book details screen (activity_product_details): toolbar with the cart badge, the
 * book and its two buttons.
 */
public final class BookDetailsBinding {

    /**
     * The root is typed RelativeLayout, so whoever builds this binding casts the inflated root,
     * and that layout's top view must stay a RelativeLayout.
     */
    public final RelativeLayout root;
    /**
     * The toolbar is itself a binding, so the cart badge views are reached through toolbar rather
     * than stored here.
     */
    public final CartToolbarBinding toolbar;
    public final ImageView image;
    public final TextView name;
    public final TextView description;
    public final TextView price;
    public final TextView oldPrice;
    public final TextView discount;
    public final Button cartButton;
    /**
     * The constructor only stores its arguments, so setting text, images and click handlers is
     * left to the owning screen.
     */
    public final Button buyButton;

    public BookDetailsBinding(RelativeLayout root, CartToolbarBinding toolbar, ImageView image, TextView name,
                              TextView description, TextView price, TextView oldPrice, TextView discount,
                              Button cartButton, Button buyButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.image = image;
        this.name = name;
        this.description = description;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.cartButton = cartButton;
        this.buyButton = buyButton;
    }
}
