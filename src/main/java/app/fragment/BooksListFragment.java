package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meltario.R;
import com.meltario.activity.ProductDetailsActivity;
import com.paginate.Paginate;

import app.ui.adapter.SearchBookAdapter;
import app.ui.adapter.SubjectAdapter;
import app.ui.binding.SearchBinding;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.net.NetworkException;
import app.payload.CategoryPageRequest;
import app.payload.NameRequest;
import app.api.response.BookCatalogResponse;
import app.api.response.SelectableListResponse;
import app.util.DialogUtils;
import app.prefs.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows book categories and a paged, searchable book list. The fragment passes itself to the
 * paginator and supplies its paging callbacks.
 */
public class BooksListFragment extends Fragment implements Paginate.Callbacks {

    public SearchBinding binding;
    public ApiService apiService;
    public ProgressDialogHelper progressHelper;
    public PrefsManager sessionManager;
    /**
     * categoryId and currentPage together form each page request. currentPage starts at 1 and goes
     * back to 1 whenever a new paginator is set up.
     */
    public int categoryId;

    public SubjectAdapter categoryAdapter;
    public SearchBookAdapter booksAdapter;
    public List<SelectableListResponse.SelectableItem> categories;
    public boolean loadingMore = false;
    public int totalPages;
    public int currentPage = 1;
    public Paginate paginator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_books_list, container, false);
        int id;
        // Same missing-view check as the binding classes: id is set before each lookup, so the
        // exception names the first absent view.
        missingId: {
            id = R.id.edt_search_books;
            EditText edtSearchBooks = rootView.findViewById(R.id.edt_search_books);
            if (edtSearchBooks == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rv_books_category;
            RecyclerView rvBooksCategory = rootView.findViewById(R.id.rv_books_category);
            if (rvBooksCategory == null) {
                break missingId;
            }

            id = R.id.rv_books_listing;
            RecyclerView rvBooksListing = rootView.findViewById(R.id.rv_books_listing);
            if (rvBooksListing == null) {
                break missingId;
            }

            id = R.id.txt_no_books;
            TextView txtNoBooks = rootView.findViewById(R.id.txt_no_books);
            if (txtNoBooks == null) {
                break missingId;
            }

            binding = new SearchBinding((RelativeLayout) rootView, edtSearchBooks, rlSearch, rvBooksCategory,
                    rvBooksListing, txtNoBooks);
            // The service, progress helper and prefs must exist before the category request and
            // the text watcher below, since both use them.
            apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
            progressHelper = new ProgressDialogHelper(requireActivity());
            sessionManager = new PrefsManager(requireContext());

            progressHelper.show(getString(R.string.loading));
            // The dialog opened here is not closed in this method.
            apiService.getBookCategoryList().enqueue(new CourseListCallback(this));

            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Search again only at every third character typed.
                    if (editable.toString().length() % 3 == 0) {
                        // The request reads the field's current text. Deletions count too: going
                        // from 4 to 3 characters triggers a search. Length 0 also passes the
                        // check, so clearing the field sends a search with an empty name.
                        NameRequest nameRequest = new NameRequest(binding.searchInput.getText().toString());
                        apiService.searchBookByName(sessionManager.getAccessToken(), nameRequest).enqueue(new ProductListCallback(BooksListFragment.this));
                    }
                }
            });

            return binding.root;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Requests page currentPage of categoryId. With showProgress true it shows the dialog, builds
     * a new adapter and, when there are more pages, a new paginator. With false it only replaces
     * the adapter's filteredBooks list, and redraws it.
     */
    public void loadBooks(final boolean showProgress) {
        if (showProgress) {
            progressHelper.show(getString(R.string.loading));
        }

        CategoryPageRequest categoryPageRequest = new CategoryPageRequest(String.valueOf(categoryId), currentPage);
        apiService.getBookListByCategory(sessionManager.getAccessToken(), categoryPageRequest)
        .enqueue(new Callback<BookCatalogResponse>() {
            @Override
            public void onResponse(Call<BookCatalogResponse> call, Response<BookCatalogResponse> response) {
                if (!isAdded()) return; // the screen was left before the reply came
                if (response.isSuccessful()) {
                    if (showProgress) {
                        // Any exception from dismiss is swallowed so the list update below still
                        // runs.
                        try {
                            progressHelper.dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    if (response.body() != null) {
                        if (response.body().flag) {
                            if (response.body().data.size() > 0) {
                                binding.resultsRecyclerView.setVisibility(View.VISIBLE);
                                binding.emptyText.setVisibility(View.GONE);
                                // totalPages is set only from a successful, non-empty page. Until
                                // then it stays 0, and hasLoadedAllItems() compares against it.
                                totalPages = response.body().total_page;
                                List<BookCatalogResponse.BookCatalogItem> bookList = response.body().data;
                                // A layout manager must be in place before setupPaginator() below,
                                // which throws IllegalStateException without one.
                                binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

                                if (showProgress)
                                {
                                    booksAdapter = new SearchBookAdapter(requireContext(), bookList, new SearchBookAdapter.BookItemClickListener() {
                                        @Override
                                        public void onItemClick(BookCatalogResponse.BookCatalogItem item, int pos) {
                                            Intent productDetails = new Intent(requireContext(), ProductDetailsActivity.class);
                                            productDetails.putExtra("BookDetails", new Gson().toJson(item));
                                            startActivity(productDetails);
                                        }
                                    });
                                    binding.resultsRecyclerView.setAdapter(booksAdapter);

                                    // With total_page of 1 or less no paginator is created, and
                                    // any existing one is left untouched.
                                    if (response.body().total_page > 1) {
                                        // if there is more pages, then initialize paginator.
                                        if (paginator != null) {
                                            paginator.unbind();
                                        }
                                        // Must follow setAdapter, because setupPaginator() throws if
                                        // the adapter or the layout manager is missing.
                                        setupPaginator();
                                    }
                                }
                                else
                                {
                                    // Without an adapter from an earlier fresh load, this page is
                                    // dropped.
                                    if (booksAdapter != null) {
                                        booksAdapter.filteredBooks.clear();
                                        booksAdapter.filteredBooks = new ArrayList<>();
                                        booksAdapter.filteredBooks.addAll(bookList);
                                        booksAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // An empty page, like a false flag below, removes the adapter and
                                // shows the empty text instead of the list.
                                binding.resultsRecyclerView.setAdapter(null);
                                binding.resultsRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.resultsRecyclerView.setAdapter(null);
                            binding.resultsRecyclerView.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.VISIBLE);
                            // Shows the server's message in a non-cancelable dialog that only OK
                            // closes.
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            // set message of alert dialog
                            builder.setMessage(response.body().message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {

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
            public void onFailure(Call<BookCatalogResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                if (showProgress) {
                    try {
                        progressHelper.dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
                // Only NetworkException failures reach the user. Other failures end silently once
                // the dialog is closed.
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }

    // Paging callback: request the next page.
    @Override
    public synchronized void onLoadMore() {
        Log.d("Paginate", "onLoadMore");
        // loadingMore is set before the request so isLoading() reports a load in progress. currentPage
        // advances before any response arrives; PageAppendCallback steps it back if the page fails.
        loadingMore = true;
        currentPage++;
        CategoryPageRequest categoryPageRequest = new CategoryPageRequest(String.valueOf(categoryId), currentPage);
        apiService.getBookListByCategory(sessionManager.getAccessToken(), categoryPageRequest)
        .enqueue(new PageAppendCallback(this));
    }

    /** A next page that did not come is left uncounted, so the next scroll asks for it again. */
    public void pageNotLoaded() {
        if (loadingMore) {
            currentPage--;
            loadingMore = false;
        }
    }

    // Paging callback: whether a page is being loaded.
    @Override
    public synchronized boolean isLoading() {
        return loadingMore;
    }

    // Paging callback: whether the last page has been reached.
    @Override
    public boolean hasLoadedAllItems() {
        // True only on an exact match. For example, with totalPages 5, hasLoadedAllItems() turns true once page 5
        // has been requested by onLoadMore().
        return currentPage == totalPages;
    }

    /**
     * Resets paging to page 1 and builds a new paginator over the results list. It must run after
     * both adapter and layout manager are set, or build() fails.
     */
    private void setupPaginator() {
        loadingMore = false;
        currentPage = 1;
        paginator = Paginate.with(binding.resultsRecyclerView, this).setLoadingTriggerThreshold(4).addLoadingListItem(true).build();
    }
}
