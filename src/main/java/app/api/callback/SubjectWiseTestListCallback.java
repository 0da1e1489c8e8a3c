/*
 * Retrofit callback that fills the subject screen's lower list with the categories of the chosen
 * test type. Both outcomes first dismiss the activity's progress dialog. A refusal (flag false)
 * shows a non-cancelable alert with the server message. A null or empty data list hides the list
 * and toasts the message. Otherwise the list gets a vertical layout and a SubjectTestsAdapter over
 * the categories.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.TestSubjectListActivity;

import app.api.response.TestCategoryListResponse;
import app.net.NetworkException;
import app.ui.adapter.SubjectTestsAdapter;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the categories of the selected test type, each with its tests, in the lower list.
 */
public class SubjectWiseTestListCallback implements Callback<TestCategoryListResponse> {
    public final TestSubjectListActivity activity;

    public SubjectWiseTestListCallback(TestSubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TestCategoryListResponse> call, Response<TestCategoryListResponse> response) {
        activity.progressDialog.dialog.dismiss();
        TestCategoryListResponse body = response.body();
        // Retrofit gives no body for a non-2xx response, so an HTTP error ends here with the
        // dialog closed and nothing shown.
        if (body == null) {
            return;
        }
        if (!body.flag) {
            new AlertDialog.Builder(activity).setMessage(body.message).setCancelable(false).setPositiveButton("OK", null).show();
        } else if (body.data == null || body.data.isEmpty()) {
            activity.binding.secondRecycler.setVisibility(View.GONE);
            Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show();
        } else {
            activity.binding.secondRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every successful load, replacing
            // whatever the list showed before.
            activity.binding.secondRecycler.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.secondRecycler.setAdapter(new SubjectTestsAdapter(activity, body.data,
                    new SubjectTestsAdapter.OnSubjectTestClickListener() {
                    }));
        }
    }

    @Override
    public void onFailure(Call<TestCategoryListResponse> call, Throwable t) {
        activity.progressDialog.dialog.dismiss();
        // Only NetworkException failures are shown to the user; any other Throwable just closes
        // the dialog.
        if (t instanceof NetworkException) {
            DialogUtils.showError(activity, t.getMessage());
        }
    }
}
