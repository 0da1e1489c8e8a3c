/*
 * Builds the subject tab strip from a selectable-list response. On success it dismisses the
 * progress dialog. A flag-true body with items stores them and marks the first one selected. It
 * shows them in a horizontal list and loads that subject's content. A flag-false body hides the
 * strip and shows a blocking alert; failures dismiss the dialog and report network errors.
 */
package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.NetworkException;
import app.api.response.PagedSelectableListResponse;
import app.ui.adapter.SelectableListAdapter;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.meltario.activity.TestSubjectListActivity;

public class TestSubjectListCallback implements Callback<PagedSelectableListResponse> {

    public final TestSubjectListActivity activity;

    public TestSubjectListCallback(TestSubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PagedSelectableListResponse> call, Response<PagedSelectableListResponse> response) {
        if(response.isSuccessful()){
            try {
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.body() != null) {
                if(response.body().flag) {

                    // A null or empty list hides the tests list below instead of showing empty
                    // tabs.
                    if(response.body().data != null && response.body().data.size() > 0) {

                        activity.binding.firstRecycler.setVisibility(View.VISIBLE);
                        // The activity keeps the response list itself, so the adapter and the
                        // selection below work on the same objects.
                        activity.items = response.body().data;
                        // The first tab starts selected; isSelected uses 1 for selected.
                        activity.items.get(0).isSelected = 1;

                        activity.binding.firstRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        // The adapter gets a new SubjectClickListener, which reaches the activity
                        // through the callback.
                        activity.adapter = new SelectableListAdapter(activity, activity.items, new SubjectClickListener());

                        activity.binding.firstRecycler.setAdapter(activity.adapter);

                        // selectedId is set before loadSubjects runs, so it already holds the
                        // first item's id when that call starts.
                        activity.selectedId = activity.items.get(0).id;

                        activity.loadSubjects();

                    } else {
                        activity.binding.secondRecycler.setVisibility(View.GONE);
                    }

                }else{
                    // Hides the first list, and the alert below cannot be cancelled; OK only
                    // closes it.
                    activity.binding.firstRecycler.setVisibility(View.GONE);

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
    public void onFailure(Call<PagedSelectableListResponse> call, Throwable t) {
        try {
            // Dismissed on every failure, before the error check.
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }

    /** The tabs' listener: SubjectSelectClickListener reaches the activity through it. */
    public class SubjectClickListener implements SelectableListAdapter.OnSelectableClickListener {
        /**
         * Read once when the listener is created, from the callback's final activity field.
         */
        public final TestSubjectListActivity activity = TestSubjectListCallback.this.activity;
    }
}
