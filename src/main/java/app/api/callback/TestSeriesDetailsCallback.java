/*
 * Fills the test summary screen from a summary response. On success it dismisses the progress
 * dialog. A flag-true body sets the name, question count and category. It then switches between
 * the attended layout and the not-attended layout. A flag-false body shows a blocking alert with
 * its message. Failures dismiss the dialog and report network errors.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.net.NetworkException;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.api.response.TestCategoryListResponse;
import app.api.response.TestSummaryResponse;

import com.meltario.activity.TestSeriesStatusDetailsActivity;

public class TestSeriesDetailsCallback implements Callback<TestSummaryResponse> {

    public final TestSeriesStatusDetailsActivity activity;

    public TestSeriesDetailsCallback(TestSeriesStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TestSummaryResponse> call, Response<TestSummaryResponse> response) {
        if(response.isSuccessful()){
            try {
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.body() != null) {
                if (response.body().flag) {

                    TestCategoryListResponse.TestSummary test = response.body().data;

                    activity.binding.testNameText.setText(test.name);
                    // The count is joined to a label, so 25 becomes "25 Questions".
                    activity.binding.questionCountText.setText(test.totalQuetions+" Questions");
                    // The category name comes from the activity's extras under "CategoryName", not
                    // from the response.
                    activity.binding.categoryNameText.setText(activity.extras.getString("CategoryName"));

                    // An attended test shows the bookmark and incorrect sections, and its date
                    // comes from last_completed_at. Otherwise both sections are hidden, and the
                    // date comes from attempt_at.
                    if(test.is_test_attend){

                        activity.binding.bookmarkLayout.setVisibility(View.VISIBLE);
                        activity.binding.incorrectLayout.setVisibility(View.VISIBLE);

                        activity.binding.dateLabelText.setText("Completed on");
                        activity.binding.dateText.setText(test.last_completed_at);

                        activity.binding.bookmarkCountText.setText(test.bookmark_que_count+" Questions");
                        activity.binding.incorrectCountText.setText(test.incorrect_que_count+" Questions");

                    }else{

                        activity.binding.bookmarkLayout.setVisibility(View.GONE);
                        activity.binding.incorrectLayout.setVisibility(View.GONE);

                        activity.binding.dateLabelText.setText("Last attempted on");
                        activity.binding.dateText.setText(test.attempt_at);
                    }

                } else {
                    // The alert cannot be cancelled, and OK only closes it; the screen stays as it
                    // was.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setMessage(response.body().message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TestSummaryResponse> call, Throwable t) {
        try {
            // Dismissed on every failure, before the error check.
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }
}
