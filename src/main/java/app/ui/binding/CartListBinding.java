package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for cart list layout
 */
public final class CartListBinding {

    public final RelativeLayout root;
    public final RecyclerView list;
    public final CartToolbarBinding toolbar;
    public final TextView emptyText;

    /**
     * emptyText is filled from the argument named empty. root, list and the nested toolbar are kept
     * unchanged.
     */
    public CartListBinding(RelativeLayout root, RecyclerView list, CartToolbarBinding toolbar, TextView empty) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
        this.emptyText = empty;
    }
}
