/*
 * Keeps only an icon and a label. The CoordinatorLayout root and the PlaceholderBinding are
 * accepted but not stored, so this object exposes no root view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class IconTextBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public IconTextBinding(@NonNull CoordinatorLayout root,
                           @NonNull ImageView icon,
                           @NonNull PlaceholderBinding placeholder,
                           @NonNull TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
