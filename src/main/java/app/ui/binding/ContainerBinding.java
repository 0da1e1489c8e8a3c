/*
 * Holds a LinearLayout root, an inner content LinearLayout and a RecyclerView; all three
 * constructor arguments are stored, the last under the field name list.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for container layout
 */
public final class ContainerBinding {

    public final LinearLayout root;
    public final LinearLayout content;
    public final RecyclerView list;

    public ContainerBinding(LinearLayout root, LinearLayout content, RecyclerView recyclerView) {
        this.root = root;
        this.content = content;
        this.list = recyclerView;
    }
}
