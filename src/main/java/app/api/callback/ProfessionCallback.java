package app.api.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.activity.ProfessionActivity;

import app.ui.adapter.ProfessionAdapter;
import app.net.NetworkException;
import app.api.response.ProfessionListResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

public class ProfessionCallback implements f_2<ProfessionListResponse> {

    public final ProfessionActivity activity;

    public ProfessionCallback(ProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<ProfessionListResponse> call, c0<ProfessionListResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                if(response.b.flag){
                if (response.b.data.size() > 0) {
                    activity.professions = response.b.data;
                    activity.adapter = new ProfessionAdapter(activity, activity.professions, new ProfessionAdapter.ProfessionListener() {
                        @Override
                        public void onSelect(int position) {
                            for (int i = 0; i < activity.professions.size(); i++) {
                                if (i == position) {
                                    activity.professions.get(position).isSelected = true;
                                }else {
                                    activity.professions.get(i).isSelected = false;
                                }
                            }
                            activity.adapter.notifyDataSetChanged();
                        }
                    });
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.recyclerView.setAdapter(null);
                    activity.binding.recyclerView.setVisibility(View.GONE);
                }
            }
            }
        }
    }

    @Override
    public void b(d_2<ProfessionListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
