/*
 * Shows one started or taken test and lets the user start it again or review its last result.
 * onCreate parses the test from the TestDetails extra, binds the views and sets the click
 * handlers. onResume fetches the test's details each time the screen comes forward, and the start
 * button posts startTest. Each request shows the loading dialog and hands this activity to its
 * callback. The review rows open TestActivity with an isFrom code.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.meltario.R;

import app.api.callback.TestSeriesDetailsCallback;
import app.api.callback.TestSeriesStatusCallback;
import app.api.response.TestCategoryListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.TestIdRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.TestStatusBinding;

/**
 * A test already taken or started (extras TestDetails and CategoryName): its last result with the
 * questions answered wrongly and bookmarked, and a new start.
 */
public class TestSeriesStatusDetailsActivity extends AppCompatActivity {
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
    public TestStatusBinding binding;
    public Bundle extras;
    /**
     * Parsed once in onCreate; its id and name feed every request and launch here.
     */
    public TestCategoryListResponse.TestSummary testDetails;
    private PrefsManager prefsManager;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_status);
        binding = new TestStatusBinding(findViewById(R.id.txt_test_name), findViewById(R.id.txt_question_count),
                findViewById(R.id.txt_category_name), findViewById(R.id.txt_date_label), findViewById(R.id.txt_date),
                findViewById(R.id.rl_incorrect), findViewById(R.id.txt_incorrect_count), findViewById(R.id.rl_bookmark),
                findViewById(R.id.txt_bookmark_count));
        // The intent must carry extras holding TestDetails as a TestSummary in JSON; without that
        // string Gson returns null and the toolbar title line fails.
        extras = getIntent().getExtras();
        testDetails = new Gson().fromJson(extras.getString("TestDetails"), TestCategoryListResponse.TestSummary.class);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText(testDetails.name);
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        prefsManager = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        // Both rows open the same review launcher and differ only in the isFrom code TestActivity
        // uses to choose its question list.
        binding.incorrectLayout.setOnClickListener(v -> review(2));
        binding.bookmarkLayout.setOnClickListener(v -> review(3));
        findViewById(R.id.btn_start_test).setOnClickListener(v -> {
            // startTest sends the id inside a request body, while the detail fetch in onResume
            // passes it as a plain argument.
            progressDialog.show(getString(R.string.loading));
            apiService.startTest(prefsManager.getAccessToken(), new TestIdRequest(testDetails.id))
                    .enqueue(new TestSeriesStatusCallback(this));
        });
    }

    /** Loaded on every return, so a test taken again shows its new result. */
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so this does the first load as well; coming
        // back from TestActivity runs it again.
        super.onResume();
        progressDialog.show(getString(R.string.loading));
        apiService.getTestDetailById(prefsManager.getAccessToken(), testDetails.id).enqueue(new TestSeriesDetailsCallback(this));
    }

    /** Goes through the questions of the last result answered wrongly (2) or bookmarked (3). */
    private void review(int isFrom) {
        // Only the id, name and isFrom are passed, so TestActivity's mark, total and paid extras
        // stay unset on this path.
        startActivity(new Intent(this, TestActivity.class).putExtra("TestId", testDetails.id)
                .putExtra("TestName", testDetails.name).putExtra("isFrom", isFrom));
    }
}
