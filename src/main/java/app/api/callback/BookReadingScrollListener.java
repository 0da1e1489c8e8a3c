/*
 * Scroll listener built from a reading task; its constructor ignores the task, and the class keeps
 * no state.
 */
package app.api.callback;

import app.reader.listener.ScrollListener;

import com.meltario.activity.BookReadingActivity;

public class BookReadingScrollListener implements ScrollListener {
    public BookReadingScrollListener(BookReadingActivity.BookReadingTask bookReadingTask) {
    }
}
