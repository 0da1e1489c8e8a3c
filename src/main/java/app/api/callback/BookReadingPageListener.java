/*
 * Page listener built from a reading task; its constructor ignores the task, and the class keeps
 * no state.
 */
package app.api.callback;

import app.reader.listener.PageListener;

import com.meltario.activity.BookReadingActivity;

public class BookReadingPageListener implements PageListener {
    public BookReadingPageListener(BookReadingActivity.BookReadingTask bookReadingTask) {
    }
}
