/*
 * Handles the server's reply when a test's questions are reloaded. A successful reply closes the
 * progress dialog. If the body's flag is true and the question list has entries, they are given to
 * showQuestions. A missing or empty list clears the pager and toasts the server's message. A false
 * flag shows the message in an alert, and a failed call closes the dialog.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.meltario.activity.TestActivity;

import app.net.NetworkException;
import app.api.response.QuestionListResponse;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestQuestionsReloadCallback implements Callback<QuestionListResponse> {
    /**
     * The test screen this callback fills with questions.
     */
    public final TestActivity activity;

    public TestQuestionsReloadCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
        if (response.isSuccessful()) {
            Dialog progressDialog = activity.progressHelper.dialog;
            try {
                // Any failure to dismiss, including a null dialog, is swallowed so the reply is
                // still processed.
                progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (response.body() != null) {
                if (response.body().flag) {
                    // Only a list with one or more questions is shown; null or size 0 falls
                    // through to the else branch.
                    if (response.body().data != null && response.body().data.size() > 0) {
                        activity.showQuestions(response.body().data);

                    } else {
                        // Clearing the adapter removes any questions already on screen.
                        activity.binding.pager.setAdapter(null);
                        Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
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
    public void onFailure(Call<QuestionListResponse> call, Throwable t) {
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
