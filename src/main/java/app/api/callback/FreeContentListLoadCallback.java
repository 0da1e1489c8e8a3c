package app.api.callback;

import app.net.NetworkException;
import app.api.response.CategoryListResponse2;

import com.meltario.activity.FreeContentListActivity;

public class FreeContentListLoadCallback implements m.f_2<CategoryListResponse2> {

    public final FreeContentListActivity activity;

    public FreeContentListLoadCallback(FreeContentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<CategoryListResponse2> call, m.c0<CategoryListResponse2> response) {

        // Items are replaced and loading is cleared only on success with flag set. After any other
        // outcome, loading keeps its value.
        if(response.a() && response.b != null && response.b.flag && response.b != null){
            activity.adapter.setItems(response.b.data);
            activity.loading = false;
        }
    }

    @Override
    public void b(m.d_2<CategoryListResponse2> call, Throwable t) {
        // Only NetworkException messages reach h0. Other throwables are dropped.
        if(t instanceof NetworkException){
            e.g.a.c.e.q.e_2.h0(activity,t.getMessage());
        }
    }
}
