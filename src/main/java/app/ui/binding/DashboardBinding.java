package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for dashboard layout
 */
public final class DashboardBinding {

    public final RelativeLayout root;
    public final ImageView image;
    public final ImageView deleteIcon;
    public final TextView nameText;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView oldPriceText;

    /**
     * Fourteen views are passed but only seven are kept. image and deleteIcon are the book image
     * and the delete icon. The four kept texts are the name, discount, price and old price.
     * Layouts, sizeText and qtyText are dropped.
     */
    public DashboardBinding(RelativeLayout root, ImageView image, ImageView deleteIcon,
                            LinearLayout discountLayout, LinearLayout minusLayout,
                            LinearLayout plusLayout, RelativeLayout nameLayout,
                            RelativeLayout itemLayout, TextView nameText,
                            TextView sizeText, TextView discountText,
                            TextView priceText, TextView qtyText,
                            TextView oldPriceText) {
        this.root = root;
        this.image = image;
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
    }
}
