package app.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BookAdapter;
import app.net.NetworkException;
import app.api.response.BookListResponse;

/**
 * Shows the books list, or the empty-state text and button when there are no books.
 */
public class MyBooksCallback implements m.f_2<BookListResponse> {
    public final MyBooksFragment fragment;

    public MyBooksCallback(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m.d_2<BookListResponse> call, m.c0<BookListResponse> response) {
        if (response.a()) {
            try {
                fragment.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            // With a null body or a false flag, visibility is left as it was.
            if (response.b != null && response.b.flag) {
                // When flag is true, data must be non-null because size() is called on it
                // directly.
                if (response.b.data.size() > 0) {
                    BookAdapter adapter = new BookAdapter(fragment.z0(), response.b.data, new BookAdapter.BookClickListener() {});
                    fragment.z0();
                    fragment.binding.list.setLayoutManager(new LinearLayoutManager(1, false));
                    fragment.binding.list.setAdapter(adapter);

                    fragment.binding.list.setVisibility(View.VISIBLE);
                    fragment.binding.label.setVisibility(View.GONE);
                    fragment.binding.primaryButton.setVisibility(View.GONE);
                } else {
                    // The adapter is cleared so rows from an earlier load do not stay behind.
                    fragment.binding.list.setAdapter(null);
                    fragment.binding.list.setVisibility(View.GONE);
                    fragment.binding.label.setVisibility(View.VISIBLE);
                    fragment.binding.primaryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void b(m.d_2<BookListResponse> call, Throwable t) {
        try {
            fragment.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        // Only a NetworkException passes its message on; any other failure just closes the dialog.
        if (t instanceof NetworkException) {
            e.g.a.c.e.q.e_2.h0(fragment.y0(), t.getMessage());
        }
    }
}
