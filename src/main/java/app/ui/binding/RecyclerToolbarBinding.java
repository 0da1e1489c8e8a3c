/*
 * Pairs a RecyclerView with a nested CartToolbarBinding under a RelativeLayout root. The three
 * arguments have different types, so only a call in this order compiles, and each is stored as
 * given.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CartToolbarBinding toolbar;

    public RecyclerToolbarBinding(@NonNull RelativeLayout root,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull CartToolbarBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
