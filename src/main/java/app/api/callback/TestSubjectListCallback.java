package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.NetworkException;
import app.api.response.PagedSelectableListResponse;
import app.ui.adapter.SelectableListAdapter;

import com.meltario.activity.TestSubjectListActivity;

public class TestSubjectListCallback implements m.f_2<PagedSelectableListResponse> {

    public final TestSubjectListActivity activity;

    public TestSubjectListCallback(TestSubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<PagedSelectableListResponse> call, m.c0<PagedSelectableListResponse> response) {
        if(response.a()){
            try {
                // Errors while dismissing are swallowed, for example when progressDialog is null.
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.b != null) {
                if(response.b.flag) {

                    // A null or empty list hides the whole content layout instead of an empty
                    // list.
                    if(response.b.data != null && response.b.data.size() > 0) {

                        activity.binding.subjectRecyclerView.setVisibility(View.VISIBLE);
                        activity.items = response.b.data;
                        // The first item starts selected, and its id becomes selectedId below.
                        activity.items.get(0).isSelected = 1;

                        // A new horizontal layout manager and a new adapter are set on every
                        // successful response.
                        activity.binding.subjectRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        activity.adapter = new SelectableListAdapter(activity, activity.items, new SelectableListAdapter.OnSelectableClickListener() {

                        });

                        activity.binding.subjectRecyclerView.setAdapter(activity.adapter);

                        activity.selectedId = activity.items.get(0).id;

                        // Called only after selectedId holds the first item's id.
                        activity.loadSubjects();

                    } else {
                        activity.binding.contentLayout.setVisibility(View.GONE);
                    }

                }else{
                    // When flag is false, the list is hidden and the server message is shown in a
                    // dialog that only OK can close.
                    activity.binding.subjectRecyclerView.setVisibility(View.GONE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setMessage(response.b.message)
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
    public void b(m.d_2<PagedSelectableListResponse> call, Throwable t) {
        try {
            // The progress dialog is dismissed on failure as well as on success.
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            e.g.a.c.e.q.e_2.h0(activity,t.getMessage());
        }
    }
}
