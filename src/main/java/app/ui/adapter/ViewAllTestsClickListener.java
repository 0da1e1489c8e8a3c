/*
 * Opens ViewAllTestListActivity for one test category, passing its tests as Gson JSON under
 * "TestList" and its name under "CategoryName", started from the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.meltario.activity.ViewAllTestListActivity;

import app.api.response.TestCategoryListResponse;

public class ViewAllTestsClickListener implements View.OnClickListener {
    public final TestCategoryListResponse.TestCategory category;
    public final SubjectTestsAdapter adapter;

    public ViewAllTestsClickListener(SubjectTestsAdapter adapter, TestCategoryListResponse.TestCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ViewAllTestListActivity.class);
        // The test list travels as a JSON string, so the receiving screen must parse it back into
        // the same element type.
        intent.putExtra("TestList", new Gson().toJson(this.category.test));
        intent.putExtra("CategoryName", this.category.name);
        adapter.context.startActivity(intent);
    }
}
