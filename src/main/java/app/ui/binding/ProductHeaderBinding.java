package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for product header layout
 */
public final class ProductHeaderBinding {

    public final RelativeLayout root;
    public final RecyclerView list;
    public final TextView emptyText;

    /**
     * Only root, list and emptyText are kept. headerCard and backButton are accepted but are not
     * reachable here.
     */
    public ProductHeaderBinding(RelativeLayout root, CardView headerCard, RecyclerView list, ImageView backButton, TextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }
}
