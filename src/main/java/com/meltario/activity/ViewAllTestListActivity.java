/*
 * Lists every test of one category in a vertical RecyclerView. The tests come from the TestList
 * extra as a JSON array, and the category name from CategoryName becomes the toolbar title. Row
 * clicks go to one TestListClickListener, which holds the outer activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltario.R;

import java.util.List;

import app.api.response.TestCategoryListResponse;
import app.ui.adapter.ViewAllTestListAdapter;
import app.ui.binding.CartToolbarBinding;

/**
 * Every test of one category (extras TestList, the tests as JSON, and CategoryName).
 */
public class ViewAllTestListActivity extends AppCompatActivity {
    public String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_test_list);
        categoryName = getIntent().getStringExtra("CategoryName");
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText(categoryName);
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds TestSummary objects; a missing TestList extra gives a null list.
        List<TestCategoryListResponse.TestSummary> tests = new Gson().fromJson(getIntent().getStringExtra("TestList"),
                new TypeToken<List<TestCategoryListResponse.TestSummary>>() {
                }.getType());
        RecyclerView list = findViewById(R.id.rv_all_tests);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A single listener instance is shared by every row.
        list.setAdapter(new ViewAllTestListAdapter(this, tests, new TestListClickListener()));
    }

    /** The rows' listener: TestOpenClickListener starts the chosen test from this screen. */
    public class TestListClickListener implements ViewAllTestListAdapter.OnTestClickListener {
        /**
         * Exposes the outer activity so that handlers outside this class can start a test from it.
         */
        public final ViewAllTestListActivity activity = ViewAllTestListActivity.this;
    }
}
