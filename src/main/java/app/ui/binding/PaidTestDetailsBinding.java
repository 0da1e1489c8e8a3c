package app.ui.binding;

import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * The purchase screen of a paid test: its add-to-cart button and the toolbar with the cart count.
 */
public final class PaidTestDetailsBinding {

    @NonNull
    public final Button cartButton;
    @NonNull
    public final CartToolbarBinding toolbar;

    public PaidTestDetailsBinding(@NonNull Button cartButton,
                                  @NonNull CartToolbarBinding toolbar) {
        this.cartButton = cartButton;
        this.toolbar = toolbar;
    }
}
