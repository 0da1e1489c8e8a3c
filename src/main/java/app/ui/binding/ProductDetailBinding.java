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
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView descriptionText;
    public final TextView stockText;

    /**
     * Thirteen views are passed. The header, info and banner containers and promoImage are not
     * kept. The six trailing TextViews bind by position to title, author, price, rating,
     * description and stock.
     */
    public ProductDetailBinding(RelativeLayout root, RelativeLayout headerContainer, ImageView coverImage,
                                ImageView thumbnailImage, ImageView promoImage, LinearLayout infoContainer,
                                RelativeLayout bannerContainer, TextView bookTitle, TextView author,
                                TextView price, TextView rating, TextView description, TextView inStock) {
        this.root = root;
        this.cover = coverImage;
        this.thumbnail = thumbnailImage;
        this.titleText = bookTitle;
        this.authorText = author;
        this.priceText = price;
        this.ratingText = rating;
        this.descriptionText = description;
        this.stockText = inStock;
    }
}
