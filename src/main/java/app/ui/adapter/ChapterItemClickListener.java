/*
 * Opens ChapterListActivity for the clicked book, passing the book's id and name and the IsFrom
 * value "2" as extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.ChapterListActivity;

import app.api.response.BookListResponse;
import app.fragment.MyBooksCallback;

public class ChapterItemClickListener implements View.OnClickListener {

    public final BookAdapter.BookClickListener listener;
    public final BookListResponse.BookItem book;
    public final int position;

    public ChapterItemClickListener(BookAdapter.BookViewHolder holder, BookAdapter.BookClickListener listener, BookListResponse.BookItem book, int position) {
        this.listener = listener;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener must be a MyBooksCallback.BookSelectedListener, or this cast throws
        // ClassCastException; its outer fragment supplies the context and starts the activity.
        MyBooksCallback.BookSelectedListener selectedListener = (MyBooksCallback.BookSelectedListener) listener;
        Intent intent = new Intent(selectedListener.outer.fragment.requireContext(), ChapterListActivity.class);
        intent.putExtra("Id", book.id);
        intent.putExtra("Name", book.name);
        intent.putExtra("IsFrom", "2");
        selectedListener.outer.fragment.startActivity(intent);
    }
}
