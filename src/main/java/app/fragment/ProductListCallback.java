/*
 * Shows the reply to BooksListFragment's book request. On a 2xx reply with a true flag and at
 * least one book, it builds a vertical list with a new SearchBookAdapter and stores that adapter
 * on the fragment, where PageAppendCallback later appends further pages. An empty list or a false
 * flag detaches any adapter, hides the list and shows the empty text. A false flag also shows the
 * server's message in a dialog. Replies to a detached fragment are ignored, and failures show an
 * error only for NetworkException.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.BookCatalogResponse;
import app.net.NetworkException;
import app.ui.adapter.SearchBookAdapter;

import com.meltario.activity.ProductDetailsActivity;

import app.util.DialogUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class ProductListCallback implements Callback<BookCatalogResponse> {
    public final BooksListFragment fragment;

    public ProductListCallback(BooksListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BookCatalogResponse> call, Response<BookCatalogResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().flag) {
                if (response.body().data.size() > 0) {
                    fragment.binding.resultsRecyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.emptyText.setVisibility(View.GONE);
                    List<BookCatalogResponse.BookCatalogItem> books = response.body().data;
                    // A fresh vertical LinearLayoutManager is set on every non-empty reply.
                    fragment.binding.resultsRecyclerView.setLayoutManager(
                            new LinearLayoutManager(
                                    fragment.requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                            )
                    );
                    // Replacing booksAdapter drops the previous adapter along with any pages
                    // appended to it; later page appends write into this new one.
                    fragment.booksAdapter = new SearchBookAdapter(
                            fragment.requireContext(),
                            books,
                            new SearchBookAdapter.BookItemClickListener() {
                                @Override
                                public void onItemClick(BookCatalogResponse.BookCatalogItem item, int position) {
                                    Intent detailsIntent = new Intent(fragment.requireContext(), ProductDetailsActivity.class);
                                    // The whole book goes to ProductDetailsActivity as a Gson JSON
                                    // string under the "BookDetails" key.
                                    detailsIntent.putExtra("BookDetails", new Gson().toJson(item));
                                    fragment.startActivity(detailsIntent);
                                }
                            }
                    );
                    fragment.binding.resultsRecyclerView.setAdapter(fragment.booksAdapter);
                } else {
                    // A null adapter removes rows left from an earlier reply, though the
                    // fragment's booksAdapter field still points to the old adapter.
                    fragment.binding.resultsRecyclerView.setAdapter(null);
                    fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.resultsRecyclerView.setAdapter(null);
                fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                // The dialog is not cancelable, so only its OK button closes it.
                builder.setMessage(response.body().message).setCancelable(
                        false).setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    @Override
    public void onFailure(Call<BookCatalogResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        // Other throwable types pass without any message.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
