package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageCardBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView bookImage;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * root, topRow and imageWrap are all RelativeLayouts, and the two ImageViews and two TextViews
     * also share types. Keep bookImage before deleteIcon and title before subtitle, because a swap still
     * compiles.
     */
    public ImageCardBinding(@NonNull RelativeLayout root,
                            @NonNull ImageView bookImage,
                            @NonNull ImageView deleteIcon,
                            @NonNull RelativeLayout topRow,
                            @NonNull RelativeLayout imageWrap,
                            @NonNull TextView title,
                            @NonNull TextView subtitle) {
        this.root = root;
        this.bookImage = bookImage;
        this.deleteIcon = deleteIcon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
