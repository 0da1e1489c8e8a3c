/*
 * Starts a test from the status screen. The response body only gates the launch: a flag-true body
 * opens TestActivity with extras taken from the activity's own testDetails, and a flag-false body
 * shows a blocking alert with its message. The progress dialog is dismissed on success and on
 * failure, and network failures show an error.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;

import app.net.NetworkException;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.api.response.FreeTestResponse;

import com.meltario.activity.TestActivity;
import com.meltario.activity.TestSeriesStatusDetailsActivity;

public class TestSeriesStatusCallback implements Callback<FreeTestResponse> {

    public final TestSeriesStatusDetailsActivity activity;

    public TestSeriesStatusCallback(TestSeriesStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FreeTestResponse> call, Response<FreeTestResponse> response) {
        if(response.isSuccessful()){
            try {
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.body() != null) {
                if (response.body().flag) {

                    // Every extra below comes from activity.testDetails; the response body only
                    // decides whether the launch happens.
                    Intent intent = new Intent(activity, TestActivity.class);
                    // TestActivity gets the details both as separate extras and serialized as one
                    // value by Gson.
                    intent.putExtra("TestId", activity.testDetails.id);
                    intent.putExtra("TestName", activity.testDetails.name);
                    intent.putExtra("TestDetails", new Gson().toJson(activity.testDetails));
                    intent.putExtra("WrongAnsMark", activity.testDetails.wrongAnsMarks);
                    intent.putExtra("RightAnsMark", activity.testDetails.rightAnsMarks);
                    intent.putExtra("isPurchased", activity.testDetails.is_purchased);
                    intent.putExtra("isPaid", activity.testDetails.isPaidTest);
                    // isFrom is always 1 from this callback.
                    intent.putExtra("isFrom",1);
                    int totalQuestions = activity.testDetails.totalQuetions;
                    // TotalMarks is rightAnsMarks parsed as an integer times the question count,
                    // sent as a string. For example, "2" and 50 give "100". A non-integer
                    // rightAnsMarks makes parseInt throw NumberFormatException.
                    intent.putExtra("TotalMarks", String.valueOf(Integer.parseInt(activity.testDetails.rightAnsMarks)*totalQuestions));
                    // This activity is not finished, so it stays below the test on the back stack.
                    activity.startActivity(intent);

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    // The alert cannot be cancelled, and OK only closes it.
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
    public void onFailure(Call<FreeTestResponse> call, Throwable t) {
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
