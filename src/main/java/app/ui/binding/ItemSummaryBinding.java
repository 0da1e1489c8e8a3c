package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for item summary layout
 */
public final class ItemSummaryBinding {

    public final RelativeLayout root;
    public final ImageView image;
    public final ImageView badge;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * image holds thumbnailImage and badge holds promoImage. The two containers are accepted but
     * not kept, and the TextViews keep their names.
     */
    public ItemSummaryBinding(RelativeLayout root, ImageView thumbnailImage, ImageView promoImage,
                              RelativeLayout badgeContainer, RelativeLayout titleContainer,
                              TextView titleText, TextView subtitleText) {
        this.root = root;
        this.image = thumbnailImage;
        this.badge = promoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
