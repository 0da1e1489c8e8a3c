package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageCardBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * root, topRow and imageWrap are all RelativeLayouts, and the two ImageViews and two TextViews
     * also share types. Keep icon before image and title before subtitle, because a swap still
     * compiles.
     */
    public ImageCardBinding(@NonNull RelativeLayout root,
                            @NonNull ImageView icon,
                            @NonNull ImageView image,
                            @NonNull RelativeLayout topRow,
                            @NonNull RelativeLayout imageWrap,
                            @NonNull TextView title,
                            @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
