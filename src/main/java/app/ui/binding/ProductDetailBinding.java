package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for product detail layout
 */
public final class ProductDetailBinding {

    public final RelativeLayout root;
    public final ImageView cover;
    public final ImageView deleteIcon;
    public final TextView countText;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView discountPriceText;
    public final TextView oldPriceText;
    public final TextView unlockedText;

    /**
     * Thirteen views are passed. The header container, the discount and module layouts and
     * arrowIcon are not kept. The six trailing TextViews bind by position to count, discount,
     * name, discounted price, old price and unlocked count.
     */
    public ProductDetailBinding(RelativeLayout root, RelativeLayout headerContainer, ImageView coverImage,
                                ImageView deleteIcon, ImageView arrowIcon, LinearLayout discountLayout,
                                RelativeLayout moduleLayout, TextView countText, TextView discountText,
                                TextView nameText, TextView discountPriceText, TextView oldPriceText, TextView unlockedText) {
        this.root = root;
        this.cover = coverImage;
        this.deleteIcon = deleteIcon;
        this.countText = countText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.discountPriceText = discountPriceText;
        this.oldPriceText = oldPriceText;
        this.unlockedText = unlockedText;
    }
}
