package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for item summary layout
 */
public final class ItemSummaryBinding {

    public final RelativeLayout root;
    public final ImageView deleteIcon;
    public final ImageView testIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The two containers are accepted but not kept; every other argument is kept under its own
     * name.
     */
    public ItemSummaryBinding(RelativeLayout root, ImageView deleteIcon, ImageView testIcon,
                              RelativeLayout badgeContainer, RelativeLayout titleContainer,
                              TextView titleText, TextView subtitleText) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.testIcon = testIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
