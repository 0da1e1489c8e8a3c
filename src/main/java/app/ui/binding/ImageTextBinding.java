/*
 * Holds the root and icon of an image text layout; navText is accepted but not stored, and navIcon
 * is exposed as icon.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for image text layout
 */
public final class ImageTextBinding {

    public final RelativeLayout root;
    public final ImageView icon;

    public ImageTextBinding(RelativeLayout root, ImageView navIcon, TextView navText) {
        this.root = root;
        this.icon = navIcon;
    }
}
