/*
 * Loads the test types on creation, then the categories and tests of whichever type is selected.
 * Both requests show the loading dialog and hand the activity to their callbacks, which receive
 * the items, adapter and selectedId as public fields. selectedId starts as null, and nothing in
 * this class sets it; onRestart reloads the categories only once it holds a value.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import java.util.List;

import app.api.callback.SubjectWiseTestListCallback;
import app.api.callback.TestSubjectListCallback;
import app.api.response.PagedSelectableListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;
import app.ui.adapter.SelectableListAdapter;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.DualRecyclerBinding;

/**
 * Test series: the test types as tabs above, and the categories of the chosen type with their
 * tests below.
 */
public class TestSubjectListActivity extends AppCompatActivity {
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
    public DualRecyclerBinding binding;
    public List<PagedSelectableListResponse.PagedSelectableItem> items;
    public SelectableListAdapter adapter;
    /**
     * Boxed, so null can mean that no type has been chosen yet; loadSubjects passes it straight to
     * the request, so it must be set before that call.
     */
    public Integer selectedId;
    public PrefsManager prefsManager;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subject_list);
        binding = new DualRecyclerBinding(findViewById(R.id.test_subject_root), findViewById(R.id.rv_test_types),
                findViewById(R.id.rv_subject_tests), CartToolbarBinding.bind(findViewById(R.id.toolbar)));
        binding.toolbar.toolbarTitle.setText("Test Series");
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        prefsManager = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        progressDialog.show(getString(R.string.loading));
        // Only the type list is fetched here; the category list waits for a selected type.
        apiService.getTestTypeList(prefsManager.getAccessToken()).enqueue(new TestSubjectListCallback(this));
    }

    /** Back from a test, its card shows what was done meanwhile. */
    @Override
    protected void onRestart() {
        // onRestart runs when the activity returns from the stopped state, not on first launch, so
        // the first category load has to come from elsewhere.
        super.onRestart();
        if (selectedId != null) {
            loadSubjects();
        }
    }

    /** Loads the categories of the selected test type, each with its tests. */
    public void loadSubjects() {
        progressDialog.show(getString(R.string.loading));
        // The second argument is always 0 here; only the type id changes between loads.
        apiService.getSubjectWiseTestList(prefsManager.getAccessToken(), 0, selectedId)
                .enqueue(new SubjectWiseTestListCallback(this));
    }
}
