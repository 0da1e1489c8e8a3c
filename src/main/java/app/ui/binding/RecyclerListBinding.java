/*
 * Holds a titled list: a RelativeLayout root, a LinearLayout container, a RecyclerView and a title
 * TextView. All four are distinct types, so the compiler rejects a misordered argument, and the
 * constructor stores each one unchanged.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public RecyclerListBinding(@NonNull RelativeLayout root,
                               @NonNull LinearLayout container,
                               @NonNull RecyclerView recyclerView,
                               @NonNull TextView title) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
