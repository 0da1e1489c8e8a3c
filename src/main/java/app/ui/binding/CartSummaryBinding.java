/*
 * Exposes the root, recycler view and nested toolbar binding of a cart summary layout as final
 * fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for cart summary layout
 */
public final class CartSummaryBinding {

    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final CartToolbarBinding toolbar;

    /**
     * searchField, summaryContainer and totalTitle are accepted but not stored; only the three
     * views with matching fields are kept.
     */
    public CartSummaryBinding(RelativeLayout root, EditText searchField, RelativeLayout summaryContainer,
                             RecyclerView recyclerView, CartToolbarBinding toolbar, TextView totalTitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
