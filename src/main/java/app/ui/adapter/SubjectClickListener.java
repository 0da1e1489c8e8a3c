package app.ui.adapter;

import android.view.View;

import com.meltario.activity.MainActivity;

import app.api.response.SelectableListResponse;
import app.fragment.BooksListFragment;
import app.fragment.CourseListCallback;

/**
 * Marks the clicked subject as the only selected one, shows its name as the title and reloads data
 * from page 1.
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
        // CourseListCallback.SubjectSelectedListener, or it throws ClassCastException.
        CourseListCallback.SubjectSelectedListener selectedListener = (CourseListCallback.SubjectSelectedListener) listener;

        // Only the clicked subject stays selected
        for (int i = 0; i < selectedListener.outer.fragment.categories.size(); i++) {
            BooksListFragment fragment = selectedListener.outer.fragment;
            if (i == position) {
                // position is the one captured at bind time.
                fragment.categories.get(i).isSelected = 1;
            } else {
                fragment.categories.get(i).isSelected = 0;
            }
        }
        selectedListener.outer.fragment.categoryAdapter.notifyDataSetChanged();
        selectedListener.outer.fragment.categoryId = subject.id;
        ((MainActivity) selectedListener.outer.fragment.getActivity()).getTitleView().setText(subject.name);
        BooksListFragment fragment = selectedListener.outer.fragment;
        // Paging restarts at 1 so the reload begins with the new subject's first page.
        fragment.currentPage = 1;
        fragment.loadBooks(true);
    }

}
