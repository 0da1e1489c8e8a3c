package app.ui.adapter;

import app.api.response.TestCategoryListResponse.TestCategory;

/**
 * Callback given to each inner TestListAdapter. It carries the outer adapter and the category
 * being listed.
 */
public class SubjectTestsCallback implements TestListAdapter.TestItemClickListener {

    public final SubjectTestsAdapter parent;
    public final TestCategory test;

    public SubjectTestsCallback(SubjectTestsAdapter parent, TestCategory test) {
        this.parent = parent;
        this.test = test;

    }
}
