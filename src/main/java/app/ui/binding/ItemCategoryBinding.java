/*
 * Inflates and binds one category row: a RelativeLayout holding a title TextView and a divider
 * View. inflate looks up each required id in turn. It either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltario.R;

public final class ItemCategoryBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;

    public ItemCategoryBinding(@NonNull RelativeLayout root,
                               @NonNull TextView title,
                               @NonNull View divider) {
        this.root = root;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent,
                                              boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // returns the row itself; the row is then added by hand only when asked.
        View view = inflater.inflate(R.layout.items_books_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // id always names the view being searched for. If the title is found but the divider is
        // not, id has already moved to view_category, so the message names that id.
        int id = R.id.txt_category_name;
        TextView title = view.findViewById(R.id.txt_category_name);
        if (title != null) {
            id = R.id.view_category;
            View divider = view.findViewById(R.id.view_category);
            if (divider != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // throws ClassCastException here.
                return new ItemCategoryBinding((RelativeLayout) view, title, divider);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
