package app.ui.adapter;

import android.view.View;

import com.meltario.activity.MainActivity;

import app.api.response.SelectableListResponse;
import app.fragment.SubjectFragment;
import app.fragment.SubjectListCallback;

/**
 * Marks the clicked subject as the only selected one, shows its name as the title and reloads data
 * from page 0.
 */
public class SubjectClickListener implements View.OnClickListener {

    public final SubjectAdapter.OnSubjectSelectedListener listener;
    public final SelectableListResponse.SelectableItem subject;
    public final int position;

    public SubjectClickListener(SubjectAdapter.SubjectViewHolder holder, SubjectAdapter.OnSubjectSelectedListener listener, SelectableListResponse.SelectableItem subject, int position) {
        this.listener = listener;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the adapter's listener to be a
        // SubjectListCallback.SubjectSelectedListener, or it throws ClassCastException.
        SubjectListCallback.SubjectSelectedListener selectedListener = (SubjectListCallback.SubjectSelectedListener) listener;

        // Only the clicked subject stays selected
        for (int i = 0; i < selectedListener.outer.fragment.subjectList.size(); i++) {
            SubjectFragment fragment = selectedListener.outer.fragment;
            if (i == position) {
                // position is the one captured at bind time.
                fragment.subjectList.get(i).isSelected = 1;
            } else {
                fragment.subjectList.get(i).isSelected = 0;
            }
        }
        selectedListener.outer.fragment.subjectAdapter.notifyDataSetChanged();
        selectedListener.outer.fragment.selectedSubjectId = subject.id;
        ((MainActivity) selectedListener.outer.fragment.n()).getTitleView().setText(subject.name);
        SubjectFragment fragment = selectedListener.outer.fragment;
        // Paging restarts at 0 so the reload begins with the new subject's first page.
        fragment.page = 0;
        fragment.loadData(true);
    }

}
