/*
 * Exposes the root, item list and nested toolbar binding of a cart items layout. The search field,
 * items container and total title are passed to the constructor but not stored, so they cannot be
 * reached from this object.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for cart items layout
 */
public final class CartItemsBinding {

    public final RelativeLayout root;
    public final RecyclerView itemsList;
    public final CartToolbarBinding toolbar;

    public CartItemsBinding(RelativeLayout root, EditText searchField, RelativeLayout itemsContainer,
                            RecyclerView itemsList, CartToolbarBinding toolbar, TextView totalTitle) {
        this.root = root;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }
}
