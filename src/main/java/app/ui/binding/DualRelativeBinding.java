/*
 * Keeps two RelativeLayouts and a title TextView. rootLayout and contentLayout share a type, so
 * passing them swapped compiles and binds the wrong view.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DualRelativeBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;

    public DualRelativeBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull RelativeLayout contentLayout,
                               @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
