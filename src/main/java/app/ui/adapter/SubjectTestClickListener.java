/*
 * Holds the listener, the test category and the bind-time position for a tap on a subject row in
 * SubjectTestsAdapter.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.TestCategoryListResponse.TestCategory;

public class SubjectTestClickListener implements View.OnClickListener {
    public final SubjectTestsAdapter.OnSubjectTestClickListener listener;
    public final TestCategory category;
    public final int position;

    @Override
    public void onClick(View view) {
        // A subject click does nothing beyond requiring a listener.
        if (listener == null) {
            // A plain NullPointerException with no message is thrown when the adapter was built
            // with a null listener.
            throw new NullPointerException();
        }
    }

    public SubjectTestClickListener(SubjectTestsAdapter.SubjectTestsViewHolder holder, SubjectTestsAdapter.OnSubjectTestClickListener listener, TestCategory category, int position) {
        this.listener = listener;
        this.category = category;
        this.position = position;
    }
}
