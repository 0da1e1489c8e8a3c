/*
 * Binds a search screen: an AutoCompleteTextView input, a RecyclerView and a nested
 * CartToolbarBinding under a RelativeLayout root. searchLayout and blankTextView are accepted but
 * not stored. root and searchLayout are both RelativeLayouts, so swapping the first and third
 * arguments still compiles.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CartToolbarBinding toolbar;

    public SearchBarBinding(@NonNull RelativeLayout root,
                            @NonNull AutoCompleteTextView searchInput,
                            @NonNull RelativeLayout searchLayout,
                            @NonNull RecyclerView recyclerView,
                            @NonNull CartToolbarBinding toolbar,
                            @NonNull TextView blankTextView) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
