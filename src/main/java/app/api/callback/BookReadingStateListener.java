/*
 * State listener built from a reading task; its constructor ignores the task, and the class keeps
 * no state.
 */
package app.api.callback;

import app.reader.listener.StateListener;

import com.meltario.activity.BookReadingActivity;

public class BookReadingStateListener implements StateListener {
    public BookReadingStateListener(BookReadingActivity.BookReadingTask bookReadingTask) {
    }
}
