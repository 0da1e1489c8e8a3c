/*
 * Holds the ExpandableTestAdapter, the answer item and its position for a tap on an answer row;
 * the adapter attaches one of these to each bound child.
 */
package app.ui.adapter;

import android.view.View;

import app.expandable.ExpandableList;

public class ExpandableChildClickListener implements View.OnClickListener {
    public final ExpandableTestAdapter parent;
    public final ExpandableList.Child item;
    public final int position;

    public ExpandableChildClickListener(ExpandableTestAdapter parent, ExpandableList.Child item, int position) {
        this.parent = parent;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A child click does nothing beyond requiring a listener.
        if (parent.listener == null) {
            // A plain NullPointerException with no message is thrown when the adapter was built
            // without a listener.
            throw new NullPointerException();
        }
    }
}
