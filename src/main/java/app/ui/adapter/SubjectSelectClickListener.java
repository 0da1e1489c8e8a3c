/*
 * Handles a tap on a subject row. It makes the tapped position the only selected item in the
 * activity's list, redraws the activity's adapter so the styles update, stores the item's id as
 * the activity's selectedId and asks the activity to load subjects.
 */
package app.ui.adapter;

import android.view.View;

import com.meltario.activity.TestSubjectListActivity;
import app.api.callback.TestSubjectListCallback;
import app.api.response.PagedSelectableListResponse.PagedSelectableItem;

public class SubjectSelectClickListener implements View.OnClickListener {
    public final SelectableListAdapter.OnSelectableClickListener listener;
    public final PagedSelectableItem item;
    public final int position;

    @Override
    public void onClick(View view) {
        // listener must be a TestSubjectListCallback.SubjectClickListener, or the cast throws.
        TestSubjectListCallback.SubjectClickListener handler = (TestSubjectListCallback.SubjectClickListener) listener;
        // Only the clicked subject stays selected.
        for (int i = 0; i < handler.activity.items.size(); i++) {
            // The loop runs over the activity's list; for example, with 4 items and position 2,
            // the flags become 0, 0, 1, 0.
            TestSubjectListActivity activity = handler.activity;
            // position is the one captured when the row was bound.
            if (i == position) {
                activity.items.get(i).isSelected = 1;
            } else {
                activity.items.get(i).isSelected = 0;
            }
        }
        // notifyDataSetChanged rebinds every row, so each divider and title color follows the new
        // flags.
        handler.activity.adapter.notifyDataSetChanged();
        // selectedId is set before loadSubjects runs.
        handler.activity.selectedId = item.id;
        handler.activity.loadSubjects();
    }

    public SubjectSelectClickListener(SelectableListAdapter.SelectableViewHolder holder, SelectableListAdapter.OnSelectableClickListener listener, PagedSelectableItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
