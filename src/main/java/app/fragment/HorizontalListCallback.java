package app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BookListAdapter;
import app.net.NetworkException;
import app.api.response.BookListResponse2;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

/**
 * Fills HomeFragment's horizontal book row and starts the banner slider request after it.
 */
public class HorizontalListCallback implements f_2<BookListResponse2> {

    public final HomeFragment fragment;
    
    public HorizontalListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<BookListResponse2> call, c0<BookListResponse2> response) {
            if (response.a()) {
                fragment.loading = false;
                // The slider request is made only from this path, so it never starts if b is
                // called instead.
                fragment.api.getSliderList().d0(new BannerImagesCallback(fragment));
                if (response.b != null) {
                    // Horizontal orientation, not reversed.
                    fragment.binding.topList.setLayoutManager(new LinearLayoutManager(fragment.z0(), LinearLayoutManager.HORIZONTAL, false));

                    BookListAdapter bookAdapter = new BookListAdapter(fragment.r(), response.b.data,
                            new BookListAdapter.OnBookClickListener() {});
                    fragment.binding.topList.setAdapter(bookAdapter);
                }
            }
    }

    @Override
    public void b(d_2<BookListResponse2> call, Throwable error) {
        // The loading dialog is dismissed only on failure here. Exceptions from dismiss are
        // ignored.
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (error instanceof NetworkException) {
            e_2.h0(fragment.y0(), error.getMessage());
        }
    }
}
