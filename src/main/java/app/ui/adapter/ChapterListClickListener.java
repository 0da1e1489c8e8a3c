/*
 * Opens ChapterListActivity for a tapped book, sending the book's id, its name and an origin flag
 * as extras. The fragment reached through the listener supplies the context and starts the
 * activity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.ChapterListActivity;
import app.api.response.FreeBookListResponse.BookSummary;
import app.fragment.HorizontalListCallback;

public class ChapterListClickListener implements View.OnClickListener {
    public final BookListAdapter.OnBookClickListener listener;
    public final BookSummary book;
    public final int position;

    @Override
    public void onClick(View view) {
        // listener must be a HorizontalListCallback.BookClickListener. Any other implementation throws
        // ClassCastException on click.
        HorizontalListCallback.BookClickListener handler = (HorizontalListCallback.BookClickListener) listener;
        // requireContext() throws IllegalStateException if the fragment is not attached when the
        // row is tapped.
        Intent intent = new Intent(handler.fragment.requireContext(), ChapterListActivity.class);
        intent.putExtra("Id", book.id);
        intent.putExtra("Name", book.name);
        // The origin flag is sent as the String "1", not an int, so it must be read back as a
        // String.
        intent.putExtra("IsFrom", "1");
        handler.fragment.startActivity(intent);
    }

    public ChapterListClickListener(BookListAdapter.BookViewHolder holder, BookListAdapter.OnBookClickListener listener, BookSummary book, int position) {
        this.listener = listener;
        this.book = book;
        this.position = position;
    }
}
