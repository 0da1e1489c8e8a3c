/*
 * Groups the root, RecyclerView and subtitle TextView of a cart footer layout with a nested
 * CartToolbarBinding; all four constructor arguments are stored unchanged in same-named final
 * fields.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for cart footer layout
 */
public final class CartFooterBinding {

    public final RelativeLayout root;
    public final RecyclerView list;
    /**
     * Toolbar views such as the back button and cart quantity are read through this nested
     * binding.
     */
    public final CartToolbarBinding toolbar;
    public final TextView subtitle;

    public CartFooterBinding(RelativeLayout root, RecyclerView list, CartToolbarBinding toolbar, TextView subtitle) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }
}
