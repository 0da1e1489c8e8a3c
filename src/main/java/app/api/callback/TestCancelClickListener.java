package app.api.callback;

import android.content.DialogInterface;

import com.meltario.activity.TestActivity;

/**
 * Closes the dialog and nothing else. The owner argument is not stored.
 */
public class TestCancelClickListener implements DialogInterface.OnClickListener {

    public TestCancelClickListener(TestActivity.QuestionPagerHost owner) {

    }

    /**
     * This method is called when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which  the button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
