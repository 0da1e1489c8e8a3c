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
    public final TextView title;

    public ButtonRowBinding(RelativeLayout root, Button actionButton, RecyclerView list, TextView statusText, TextView totalText) {
        this.root = root;
        this.actionButton = actionButton;
        this.list = list;
        // title holds the totalText argument. statusText is accepted but not kept, and
        // actionButton and list keep their names.
        this.title = totalText;
    }
}
