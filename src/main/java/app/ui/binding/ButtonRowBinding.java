package app.ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for button row layout
 */
public final class ButtonRowBinding {

    public final RelativeLayout root;
    public final Button actionButton;
    public final RecyclerView list;
    public final TextView emptyText;

    public ButtonRowBinding(RelativeLayout root, Button actionButton, RecyclerView list, TextView statusText, TextView emptyText) {
        this.root = root;
        this.actionButton = actionButton;
        this.list = list;
        // statusText is accepted but not kept; actionButton, list and emptyText keep their names.
        this.emptyText = emptyText;
    }
}
