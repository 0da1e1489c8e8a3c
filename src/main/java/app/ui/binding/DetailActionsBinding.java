/*
 * Holds the root, button, list and one TextView of a detail actions layout. Of the two TextView
 * arguments only valueText is kept, as statusText; labelText is dropped, and actionButton is
 * stored as primaryButton.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for detail actions layout
 */
public final class DetailActionsBinding {

    public final RelativeLayout root;
    public final Button primaryButton;
    public final RecyclerView list;
    public final TextView statusText;

    public DetailActionsBinding(RelativeLayout root, Button actionButton, RecyclerView list, TextView labelText, TextView valueText) {
        this.root = root;
        this.primaryButton = actionButton;
        this.list = list;
        this.statusText = valueText;
    }
}
