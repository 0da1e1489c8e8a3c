/*
 * Links a nested TestListAdapter to its parent SubjectTestsAdapter and to the test category whose
 * tests it shows; SubjectTestsAdapter creates a new one on every row bind.
 */
package app.ui.adapter;

import app.api.response.TestCategoryListResponse.TestCategory;

public class SubjectTestsCallback implements TestListAdapter.TestItemClickListener {

    public final SubjectTestsAdapter parent;
    public final TestCategory category;

    public SubjectTestsCallback(SubjectTestsAdapter parent, TestCategory category) {
        this.parent = parent;
        this.category = category;

    }
}
