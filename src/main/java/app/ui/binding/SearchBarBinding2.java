/*
 * Holds the root, autocomplete input and results RecyclerView of a search bar layout.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for search bar layout
 */
public final class SearchBarBinding2 {

    public final RelativeLayout root;
    public final AutoCompleteTextView searchInput;
    public final RecyclerView resultsList;

    /**
     * listContainer and listTitle are accepted but not stored, so only root, searchInput and
     * resultsList can be reached afterwards.
     */
    public SearchBarBinding2(RelativeLayout root, AutoCompleteTextView searchInput,
                             RelativeLayout listContainer, RecyclerView resultsList, TextView listTitle) {
        this.root = root;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
    }
}
