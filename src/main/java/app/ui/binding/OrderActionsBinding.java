/*
 * Holds the root, a button, a list and a status TextView of an order actions layout. shipButton is
 * stored as actionButton, and of the two TextViews only the last, statusText, is kept; labelText
 * is dropped.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for order actions layout
 */
public final class OrderActionsBinding {

    public final RelativeLayout root;
    public final Button actionButton;
    public final RecyclerView list;
    public final TextView statusText;

    public OrderActionsBinding(RelativeLayout root, Button shipButton, RecyclerView list, TextView labelText, TextView statusText) {
        this.root = root;
        this.actionButton = shipButton;
        this.list = list;
        this.statusText = statusText;
    }
}
