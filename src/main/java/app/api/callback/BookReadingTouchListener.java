/*
 * Touch listener built from a reading task; its constructor ignores the task, and the class keeps
 * no state.
 */
package app.api.callback;

import app.reader.listener.TouchListener;

import com.meltario.activity.BookReadingActivity;

public class BookReadingTouchListener implements TouchListener {
    public BookReadingTouchListener(BookReadingActivity.BookReadingTask bookReadingTask) {
    }
}
