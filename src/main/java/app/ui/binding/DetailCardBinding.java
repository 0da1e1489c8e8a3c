package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class DetailCardBinding {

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
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView status;

    /**
     * Five TextViews come in a row: title, subtitle, price, status, lines. A shifted order still
     * compiles, so keep call sites in this sequence. cardView comes second, between root and icon.
     */
    public DetailCardBinding(@NonNull RelativeLayout root,
                             @NonNull CardView cardView,
                             @NonNull ImageView icon,
                             @NonNull ImageView image,
                             @NonNull TextView title,
                             @NonNull TextView subtitle,
                             @NonNull TextView price,
                             @NonNull TextView status,
                             @NonNull TextView lines) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.status = status;
    }
}
