/*
 * Click handler for one question number that sends its position back to the listener's screen as a
 * result.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.JumpQuestionListener;

public class QuestionNumberClickListener implements View.OnClickListener {
    public final int position;
    public final QuestionNumberAdapter.QuestionClickListener listener;

    public QuestionNumberClickListener(QuestionNumberAdapter.QuestionNumberViewHolder holder, QuestionNumberAdapter.QuestionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Returns the chosen question position to the calling screen and closes it.
        Intent intent = new Intent();
        // This is the zero-based adapter position, one less than the number on the button. The
        // listener must be a JumpQuestionListener, or the next cast throws ClassCastException.
        intent.putExtra("Position", position);
        ((JumpQuestionListener) listener).finishWithResult(intent);
    }
}
