package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * ViewBinding for avatar row layout
 */
public final class AvatarRowBinding {

    public final RelativeLayout root;
    public final ImageView image;

    /**
     * Both arguments are kept.
     */
    public AvatarRowBinding(RelativeLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
