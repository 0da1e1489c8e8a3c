/*
 * Handles the reply to the book list request for a MyBooksFragment. On a successful reply whose
 * flag is true, it either shows the books through a BookAdapter or, when the list is empty, clears
 * the adapter and shows the status text and primary button. On failure it dismisses the progress
 * dialog and shows an error only for a NetworkException. The nested listener keeps a reference
 * back to this callback.
 */
package app.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BookAdapter;
import app.net.NetworkException;
import app.api.response.BookListResponse;
import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBooksCallback implements Callback<BookListResponse> {
    public final MyBooksFragment fragment;

    public MyBooksCallback(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                fragment.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            // A null body or a false flag leaves the screen as it was; only the dialog is closed.
            if (response.body() != null && response.body().flag) {
                // A true flag is expected to come with a non-null data list, because size() is
                // called on it.
                if (response.body().data.size() > 0) {
                    BookAdapter adapter = new BookAdapter(fragment.requireContext(), response.body().data, new BookSelectedListener(this));
                    // A new vertical layout manager is set on each reply that has books.
                    fragment.binding.list.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                    fragment.binding.list.setAdapter(adapter);

                    fragment.binding.list.setVisibility(View.VISIBLE);
                    fragment.binding.statusText.setVisibility(View.GONE);
                    fragment.binding.primaryButton.setVisibility(View.GONE);
                } else {
                    // Removing the adapter drops rows left by an earlier reply, for example when a
                    // later onResume request returns no books.
                    fragment.binding.list.setAdapter(null);
                    fragment.binding.list.setVisibility(View.GONE);
                    fragment.binding.statusText.setVisibility(View.VISIBLE);
                    fragment.binding.primaryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<BookListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }

    /** The book list's listener: ChapterItemClickListener reaches the fragment through outer. */
    public static class BookSelectedListener implements BookAdapter.BookClickListener {
        /**
         * The back reference the listener uses to reach the callback and, through it, the
         * fragment.
         */
        public final MyBooksCallback outer;

        public BookSelectedListener(MyBooksCallback outer) {
            this.outer = outer;
        }
    }
}
