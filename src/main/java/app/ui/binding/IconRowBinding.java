package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class IconRowBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;

    /**
     * The three icons share a type, so pass them as icon1, icon2, icon3. A swap still compiles.
     */
    public IconRowBinding(@NonNull LinearLayout container,
                          @NonNull ImageView icon1,
                          @NonNull ImageView icon2,
                          @NonNull ImageView icon3) {
        this.container = container;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }
}
