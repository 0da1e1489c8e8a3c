/*
 * Handles the server's reply to a submitted test. A successful reply closes the progress dialog.
 * If the body's flag is set, the score counts, marks, timing and purchase flags are read from the
 * activity and passed to the result screen, which is started before the test screen finishes. A
 * cleared flag shows the server's message in an alert and keeps the test screen open, and a failed
 * call closes the dialog.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltario.activity.TestActivity;
import com.meltario.activity.TestResultActivity;

import app.net.NetworkException;
import app.api.response.TestResultResponse;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestSubmitCallback implements Callback<TestResultResponse> {
    /**
     * The test screen whose counters and timing are sent to the result screen.
     */
    public final TestActivity activity;

    public TestSubmitCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TestResultResponse> call, Response<TestResultResponse> response) {
        if (response.isSuccessful()) {
            Dialog progressDialog = activity.progressHelper.dialog;
            try {
                // A null dialog or a failed dismiss is caught, so navigation still happens.
                progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (response.body() != null) {
                // Nothing from the response body is used on success beyond the flag; every extra
                // comes from the activity.
                if (response.body().flag) {

                    Intent intent = new Intent(activity, TestResultActivity.class);
                    // Each value is read at the moment the reply arrives, so it reflects the
                    // activity's counts at that time.
                    intent.putExtra("TestName", activity.testName);
                    intent.putExtra("SkippedQuestion", activity.skippedCount);
                    intent.putExtra("CorrectQuestion", activity.correctCount);
                    intent.putExtra("InCorrectQuestion", activity.incorrectCount);
                    intent.putExtra("TotalGainMarks", activity.gainMarks);
                    intent.putExtra("TotalMarks", activity.totalMarks);
                    intent.putExtra("TestId", activity.testId);
                    // The marks per wrong and per right answer go along with the totals.
                    intent.putExtra("WrongAnsMark", activity.marksPerIncorrect);
                    intent.putExtra("RightAnsMark", activity.marksPerCorrect);
                    // Elapsed time is sent as separate second and minute values.
                    intent.putExtra("Second", activity.second);
                    intent.putExtra("Minute", activity.minute);
                    intent.putExtra("isPaid",activity.isPaid);
                    intent.putExtra("isPurchased",activity.isPurchased);

                    // With CLEAR_TOP, if a TestResultActivity already runs in this task, the
                    // activities above it are closed instead of a second one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    // Finishing after startActivity removes the test screen, so back does not
                    // return to the submitted test.
                    activity.finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Only OK closes this alert, and the user stays on the test screen.
                    builder.setMessage(response.body().message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                }
            }

        }
    }

    @Override
    public void onFailure(Call<TestResultResponse> call, Throwable t) {
        Dialog progressDialog = activity.progressHelper.dialog;
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        // Only a NetworkException is passed to DialogUtils.showError, with its message. Other
        // failures just close the dialog.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
