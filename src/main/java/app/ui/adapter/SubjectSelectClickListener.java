package app.ui.adapter;

import android.view.View;

import com.meltario.activity.TestSubjectListActivity;
import com.meltario.app.api.callback.SubjectListCallback;
import app.api.response.PagedSelectableListResponse.PagedSelectableItem;

/**
 * Marks the tapped subject as the only selected one and passes its id to TestSubjectListActivity.
 */
public class SubjectSelectClickListener implements View.OnClickListener {
    public final SelectableListAdapter.OnSelectableClickListener listener;
    public final PagedSelectableItem item;
    public final int position;

    @Override
    public void onClick(View view) {
        // listener must be a SubjectListCallback.SubjectClickListener, or the cast throws.
        SubjectListCallback.SubjectClickListener handler = (SubjectListCallback.SubjectClickListener) listener;
        // Only the clicked subject stays selected.
        for (int i = 0; i < handler.this$0.activity.subjectList.size(); i++) {
            TestSubjectListActivity activity = handler.this$0.activity;
            if (i == position) {
                activity.subjectList.get(i).isSelected = 1;
            } else {
                activity.subjectList.get(i).isSelected = 0;
            }
        }
        // A full refresh redraws both the previously selected row and the new one.
        handler.this$0.activity.subjectAdapter.notifyDataSetChanged();
        // subjectId is set before onSubjectSelected runs.
        handler.this$0.activity.subjectId = item.id;
        handler.this$0.activity.onSubjectSelected();
    }

    public SubjectSelectClickListener(SelectableListAdapter.SelectableViewHolder holder, SelectableListAdapter.OnSelectableClickListener listener, PagedSelectableItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
