/*
 * Routes a tap in the full test list to one of three screens, depending on the test's paid,
 * purchased, attended and attempted state, and passes the test as Gson JSON in every case. The
 * listener must be the view-all activity's TestListClickListener, whose activity supplies the
 * context, the category name and startActivity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.meltario.activity.PaidTestDetailsActivity;
import com.meltario.activity.TestActivity;
import com.meltario.activity.TestSeriesStatusDetailsActivity;
import com.meltario.activity.ViewAllTestListActivity;
import app.api.response.TestCategoryListResponse.TestSummary;

/**
 * Opens a test, its purchase screen or its status, from the full test list.
 */
public class TestOpenClickListener implements View.OnClickListener {
    public final ViewAllTestListAdapter.OnTestClickListener listener;
    public final TestSummary test;
    public final int position;

    @Override
    public void onClick(View view) {
        // Any other listener type makes this cast throw ClassCastException.
        ViewAllTestListActivity.TestListClickListener handler = (ViewAllTestListActivity.TestListClickListener) listener;
        Intent intent;
        // A paid test not bought opens its purchase screen. Otherwise a test neither attended nor
        // attempted opens the test itself, and any other its status.
        if (test.isPaidTest.equalsIgnoreCase("1") && !test.is_purchased.equalsIgnoreCase("1")) {
            intent = new Intent(handler.activity, PaidTestDetailsActivity.class);
            intent.putExtra("TestDetails", new Gson().toJson(test));
        } else if (!test.is_test_attend && !test.is_test_attempt) {
            intent = new Intent(handler.activity, TestActivity.class);
            intent.putExtra("TestId", test.id);
            intent.putExtra("TestName", test.name);
            intent.putExtra("TestDetails", new Gson().toJson(test));
            intent.putExtra("WrongAnsMark", test.wrongAnsMarks);
            intent.putExtra("RightAnsMark", test.rightAnsMarks);
            intent.putExtra("isPurchased", test.is_purchased);
            intent.putExtra("isPaid", test.isPaidTest);
            // isFrom is sent as an int extra, so it must be read back as an int.
            intent.putExtra("isFrom", 1);
            int totalQuestions = test.totalQuetions;
            // TotalMarks is rightAnsMarks parsed as an int times the question count, sent as text;
            // for example, "2" and 25 give "50". A non-integer string such as "2.5" throws
            // NumberFormatException.
            intent.putExtra("TotalMarks", String.valueOf(Integer.parseInt(test.rightAnsMarks) * totalQuestions));
        } else {
            intent = new Intent(handler.activity, TestSeriesStatusDetailsActivity.class);
            intent.putExtra("TestDetails", new Gson().toJson(test));
            // The status screen also gets the activity's current category name.
            intent.putExtra("CategoryName", handler.activity.categoryName);
        }
        handler.activity.startActivity(intent);
    }

    public TestOpenClickListener(ViewAllTestListAdapter.ViewHolder holder, ViewAllTestListAdapter.OnTestClickListener listener, TestSummary test, int position) {
        this.listener = listener;
        this.test = test;
        this.position = position;
    }
}
