package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for list header layout
 */
public final class ListHeaderBinding {

    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Only root, recyclerView and emptyText are kept as fields. The header card and back button are
     * accepted but are not exposed.
     */
    public ListHeaderBinding(RelativeLayout root, CardView headerCard, RecyclerView recyclerView, ImageView backButton, TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
