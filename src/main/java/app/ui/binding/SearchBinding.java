/*
 * Holds a search EditText, two RecyclerViews and an emptyText TextView under a RelativeLayout
 * root. The searchBox argument is accepted but dropped, so no field reaches it.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * recyclerView and resultsRecyclerView share a type and sit next to each other, so the fourth
     * and fifth arguments must not be swapped; the compiler cannot tell them apart.
     */
    @NonNull
    public final RecyclerView resultsRecyclerView;
    @NonNull
    public final TextView emptyText;

    public SearchBinding(@NonNull RelativeLayout root,
                         @NonNull EditText searchInput,
                         @NonNull RelativeLayout searchBox,
                         @NonNull RecyclerView recyclerView,
                         @NonNull RecyclerView resultsRecyclerView,
                         @NonNull TextView emptyText) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.emptyText = emptyText;
    }
}
