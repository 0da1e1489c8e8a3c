package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTitleBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CartToolbarBinding toolbar;
    @NonNull
    public final TextView emptyText;

    /**
     * Holds a list, its toolbar and its empty text under a RelativeLayout root. All four are final and
     * must be non-null.
     */
    public RecyclerTitleBinding(@NonNull RelativeLayout root,
                                @NonNull RecyclerView recyclerView,
                                @NonNull CartToolbarBinding toolbar,
                                @NonNull TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
