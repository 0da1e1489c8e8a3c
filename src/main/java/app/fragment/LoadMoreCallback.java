package app.fragment;

import app.net.NetworkException;
import app.api.response.CategoryListResponse2;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

/**
 * Adds another page to the fragment's existing adapter. It assumes an earlier callback has already
 * created fragment.adapter.
 */
public class LoadMoreCallback implements f_2<CategoryListResponse2> {

    public final FreeContentFragment fragment;

    public LoadMoreCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<CategoryListResponse2> call, c0<CategoryListResponse2> response) {
            if (response.a()) {
                if (response.b != null && response.b.flag) {
                    if (response.b != null) {
                        fragment.adapter.appendItems(response.b.data);
                        // loading is cleared only after a reply with flag set, and only then can
                        // the next page be requested.
                        fragment.loading = false;
                    }
                }
            }
    }

    @Override
    public void b(d_2<CategoryListResponse2> call, Throwable error) {
        if (error instanceof NetworkException) {
            e_2.h0(fragment.y0(), error.getMessage());
        }
    }
}
