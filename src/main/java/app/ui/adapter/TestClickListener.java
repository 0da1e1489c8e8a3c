package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.meltario.activity.PaidTestDetailsActivity;
import com.meltario.activity.TestActivity;
import com.meltario.activity.TestSeriesStatusDetailsActivity;

import app.api.response.TestCategoryListResponse;

/**
 * Opens a test, its purchase screen or its status details. The listener must also be a
 * SubjectTestsCallback, or the click throws ClassCastException.
 */
public class TestClickListener implements View.OnClickListener {
    public final TestCategoryListResponse.TestSummary item;
    public final int position;
    public final TestListAdapter.TestItemClickListener listener;

    public TestClickListener(TestListAdapter.TestViewHolder holder, TestListAdapter.TestItemClickListener listener, TestCategoryListResponse.TestSummary item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SubjectTestsCallback callback = (SubjectTestsCallback) listener;
        Intent intent;
        String value;
        String key;
        // A paid test not bought opens its purchase screen. Otherwise a test not yet attended or
        // attempted opens the test itself, and one already taken its status details.
        if (item.isPaidTest.equalsIgnoreCase("1") && !item.is_purchased.equalsIgnoreCase("1")) {
            intent = new Intent(callback.parent.context, PaidTestDetailsActivity.class);
            value = new Gson().toJson(item);
            key = "TestDetails";
        } else if (!item.is_test_attend && !item.is_test_attempt) {
            intent = new Intent(callback.parent.context, TestActivity.class);
            intent.putExtra("TestId", item.id);
            intent.putExtra("TestName", item.name);
            intent.putExtra("TestDetails", new Gson().toJson(item));
            intent.putExtra("WrongAnsMark", item.wrongAnsMarks);
            intent.putExtra("RightAnsMark", item.rightAnsMarks);
            intent.putExtra("isPurchased", item.is_purchased);
            intent.putExtra("isPaid", item.isPaidTest);
            intent.putExtra("isFrom", 1);
            int totalQuestions = item.totalQuetions;
            // For example, rightAnsMarks "4" with 100 questions gives TotalMarks "400". A value
            // that is not a whole number throws NumberFormatException.
            value = String.valueOf(Integer.parseInt(item.rightAnsMarks) * totalQuestions);
            key = "TotalMarks";
        } else {
            intent = new Intent(callback.parent.context, TestSeriesStatusDetailsActivity.class);
            intent.putExtra("TestDetails", new Gson().toJson(item));
            value = callback.category.name;
            key = "CategoryName";
        }
        // This one call covers every branch: TestDetails for the purchase screen, TotalMarks for a
        // new test, CategoryName for a test already taken.
        intent.putExtra(key, value);
        // The activity is started from the adapter's context held by the callback.
        callback.parent.context.startActivity(intent);
    }
}
