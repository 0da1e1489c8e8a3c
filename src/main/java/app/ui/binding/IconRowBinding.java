package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class IconRowBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView facebookIcon;
    @NonNull
    public final ImageView instagramIcon;
    @NonNull
    public final ImageView youtubeIcon;

    /**
     * The three icons share a type, so pass them as facebookIcon, instagramIcon, youtubeIcon. A
     * swap still compiles.
     */
    public IconRowBinding(@NonNull LinearLayout container,
                          @NonNull ImageView facebookIcon,
                          @NonNull ImageView instagramIcon,
                          @NonNull ImageView youtubeIcon) {
        this.container = container;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.youtubeIcon = youtubeIcon;
    }
}
