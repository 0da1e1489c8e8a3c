/*
 * Holds two RecyclerViews under a RelativeLayout root, plus a nested CartToolbarBinding kept as
 * its own object. The lists share a type, so firstRecycler and secondRecycler must arrive in that
 * order, because a swap still compiles.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final CartToolbarBinding toolbar;

    public DualRecyclerBinding(@NonNull RelativeLayout root,
                               @NonNull RecyclerView firstRecycler,
                               @NonNull RecyclerView secondRecycler,
                               @NonNull CartToolbarBinding toolbar) {
        this.root = root;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.toolbar = toolbar;
    }
}
