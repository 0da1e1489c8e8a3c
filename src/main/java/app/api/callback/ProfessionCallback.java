/*
 * Loads professions into a selectable list on the profession screen. The reply's list is stored on
 * the activity and shared with the adapter. A tap marks exactly one item as selected by rewriting
 * IsSelected across the whole list, then refreshes the adapter. Failures close the progress dialog
 * and report network errors.
 */
package app.api.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.ProfessionActivity;

import app.ui.adapter.ProfessionAdapter;
import app.net.NetworkException;
import app.api.response.ProfessionListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ProfessionCallback implements Callback<ProfessionListResponse> {

    public final ProfessionActivity activity;

    public ProfessionCallback(ProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProfessionListResponse> call, Response<ProfessionListResponse> response) {
        if (response.isSuccessful()) {
            try {
                // Dismissal exceptions are swallowed so the list is still built.
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                if(response.body().flag){
                if (response.body().data.size() > 0) {
                    // The activity keeps the same list the adapter displays, so IsSelected changes
                    // made in the click handler are what the adapter shows after it is notified.
                    activity.professions = response.body().data;
                    activity.adapter = new ProfessionAdapter(activity, activity.professions, new ProfessionActivityCallback() {
                        @Override
                        public void onProfessionSelected(ProfessionListResponse.ProfessionItem item) {
                            // indexOf uses equals to find the tapped item. The loop then sets 1 at
                            // that index and 0 everywhere else; for example, tapping the third of
                            // four items gives 0,0,1,0.
                            int position = activity.professions.indexOf(item);
                            for (int i = 0; i < activity.professions.size(); i++) {
                                if (i == position) {
                                    activity.professions.get(position).IsSelected = 1;
                                }else {
                                    activity.professions.get(i).IsSelected = 0;
                                }
                            }
                            // The whole list is redrawn because up to two rows change on each tap:
                            // the old selection and the new one.
                            activity.adapter.notifyDataSetChanged();
                        }
                    });
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // An empty reply clears and hides the list, while a false flag leaves it
                    // untouched.
                    activity.binding.recyclerView.setAdapter(null);
                    activity.binding.recyclerView.setVisibility(View.GONE);
                }
            }
            }
        }
    }

    @Override
    public void onFailure(Call<ProfessionListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Only network exceptions are shown to the user.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
