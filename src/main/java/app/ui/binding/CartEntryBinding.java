/*
 * Groups the root and RecyclerView of a cart entry layout with a nested CartToolbarBinding, so
 * callers reach the toolbar views through the toolbar field.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for cart entry layout
 */
public final class CartEntryBinding {

    public final RelativeLayout root;
    public final RecyclerView list;
    public final CartToolbarBinding toolbar;

    public CartEntryBinding(RelativeLayout root, RecyclerView list, CartToolbarBinding toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }
}
