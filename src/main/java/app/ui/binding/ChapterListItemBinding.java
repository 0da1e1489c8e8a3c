/*
 * Inflates a chapter list item and binds its category icon and name views. inflate builds the view
 * unattached and optionally adds it to parent itself. It then looks up both ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltario.R;

/**
 * ViewBinding for chapter list item layout
 */
public final class ChapterListItemBinding {

    public final RelativeLayout root;
    public final TextView categoryName;

    public static ChapterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
        // When attachToParent is true, parent must be non-null. The view is added before the
        // lookups, so it stays in parent even if a required view then turns out to be missing.
        if (attachToParent) {
            parent.addView(root);
        }
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.ivCategory;
        ImageView categoryIcon = root.findViewById(R.id.ivCategory);
        if (categoryIcon != null) {
            missingId = R.id.tx_category_name;
            TextView categoryName = root.findViewById(R.id.tx_category_name);
            if (categoryName != null) {
                return new ChapterListItemBinding((RelativeLayout) root, categoryIcon, categoryName);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChapterListItemBinding(RelativeLayout root, ImageView categoryIcon, TextView categoryName) {
        this.root = root;
        this.categoryName = categoryName;
    }
}
