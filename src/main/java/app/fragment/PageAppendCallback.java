/*
 * Appends one more page of books to the SearchBookAdapter that ProductListCallback stores on
 * BooksListFragment. On a 2xx reply with a body, it adds the page's items, signals the inserted
 * range and clears loadingMore. Every reply then calls pageNotLoaded, and failures call it only
 * while the fragment is attached; in both those other cases loadingMore stays set.
 */
package app.fragment;

import app.api.response.BookCatalogResponse;
import app.net.NetworkException;
import app.ui.adapter.SearchBookAdapter;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PageAppendCallback implements Callback<BookCatalogResponse> {

    public final BooksListFragment fragment;

    public PageAppendCallback(BooksListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BookCatalogResponse> call, Response<BookCatalogResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            SearchBookAdapter booksAdapter = fragment.booksAdapter;
            List<BookCatalogResponse.BookCatalogItem> nextPage = response.body().data;
            // Insertion starts at the old size: with 20 rows shown and a page of 10, rows 20
            // through 29 are announced as new.
            int startPosition = booksAdapter.filteredBooks.size();
            booksAdapter.filteredBooks.addAll(nextPage);
            booksAdapter.notifyItemRangeInserted(startPosition, nextPage.size());
            fragment.loadingMore = false;
        }
        fragment.pageNotLoaded();
    }

    @Override
    public void onFailure(Call<BookCatalogResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        fragment.pageNotLoaded();
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
