package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * ViewBinding for avatar row layout
 */
public final class AvatarRowBinding {

    public final RelativeLayout root;
    public final ImageView avatar;

    /**
     * Both arguments are kept, and avatar holds the profileImage argument.
     */
    public AvatarRowBinding(RelativeLayout root, ImageView profileImage) {
        this.root = root;
        this.avatar = profileImage;
    }
}
