/*
 * Handles the confirming button of the test submit dialog. When the activity's isFrom is 1, it
 * scores the questions held by the question adapter and collects the chosen answers and bookmarks.
 * It then sends them, with a summary, through apiService.storeTestResult, and TestSubmitCallback
 * receives the reply. Any other isFrom only closes the activity. The counts and marks are written
 * into the activity's own fields.
 */
package app.api.callback;

import android.content.DialogInterface;
import android.widget.Toast;

import com.meltario.R;
import com.meltario.activity.TestActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.response.QuestionListResponse;
import app.payload.TestResultRequest;

public class TestSubmitClickListener implements DialogInterface.OnClickListener {

    public final TestActivity.QuestionPagerHost owner;

    public TestSubmitClickListener(TestActivity.QuestionPagerHost owner) {
        this.owner = owner;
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

        // Closes the confirmation dialog first, whichever branch follows.
        dialog.cancel();

        TestActivity activity = owner.activity;

        // A review of a test already taken has nothing to submit: Yes only closes it.
        if (activity.isFrom != 1) {
            activity.finish();
            return;
        }

        // An empty list, so a missing adapter leads to the no-questions branch instead of a null
        // dereference.
        List<QuestionListResponse.QuestionItem> questionList = new ArrayList<>();

        if(activity.questionAdapter != null)
            questionList = activity.questionAdapter.questions;

        /* If no Question Available */
        if (questionList.size() <= 0) {
            // With no questions, nothing is sent and no loading dialog is shown.
            Toast.makeText(activity, "Issue IN Exam Submission",
                    Toast.LENGTH_SHORT).show();
        } else {
            /* Show Loading */
            activity.progressHelper.show(activity.getString(R.string.loading));

            ArrayList<TestResultRequest.AnswerItem> answerList = new ArrayList<>();
            ArrayList<TestResultRequest.BookmarkItem> bookmarkList = new ArrayList<>();

            // The totals start again from zero, so a second submit after a refused one counts once.
            activity.correctCount = activity.incorrectCount = activity.skippedCount = 0;
            activity.gainMarks = activity.negativeMarks = 0;
            // Each question is scored by isCorrectAnswer: 1 adds marksPerCorrect to gainMarks, 0
            // adds marksPerIncorrect to negativeMarks, and -1 counts as skipped; any other value
            // is counted nowhere. Example: marks "4" and "1" with 3 correct and 2 incorrect give
            // gainMarks 12 and negativeMarks 2.
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).isCorrectAnswer == 1) {
                    activity.correctCount++;
                    // parseInt runs once per scored question and throws NumberFormatException if
                    // the marks string is not an integer.
                    activity.gainMarks += Integer.parseInt(activity.marksPerCorrect);
                }
                if (questionList.get(i).isCorrectAnswer == 0) {
                    activity.incorrectCount++;
                    activity.negativeMarks += Integer.parseInt(activity.marksPerIncorrect);
                }

                if (questionList.get(i).isCorrectAnswer == -1) {
                    activity.skippedCount++;
                }

                // Only questions with a chosen option are sent. Option indexes 0 to 4 become the
                // letters a to e; any other index leaves ans unset.
                if (questionList.get(i).selectedAnswer != -1) {
                    TestResultRequest.AnswerItem answerItem = new TestResultRequest.AnswerItem();

                    answerItem.qId = questionList.get(i).id;
                    if (questionList.get(i).selectedAnswer ==  0)
                        answerItem.ans = "a";
                    else if (questionList.get(i).selectedAnswer == 1)
                        answerItem.ans = "b";
                    else if (questionList.get(i).selectedAnswer == 2)
                        answerItem.ans = "c";
                    else if (questionList.get(i).selectedAnswer == 3)
                        answerItem.ans = "d";
                    else if (questionList.get(i).selectedAnswer == 4)
                        answerItem.ans = "e";

                    answerList.add(answerItem);
                }

                // Bookmarks are sent by question id whether or not the question was answered.
                if (questionList.get(i).is_bookmark == 1) {
                    TestResultRequest.BookmarkItem bookmarkItem = new TestResultRequest.BookmarkItem();
                    bookmarkItem.qId = questionList.get(i).id;
                    bookmarkList.add(bookmarkItem);
                }
            }

            TestResultRequest request = new TestResultRequest();

            TestResultRequest.ResultSummary common = new TestResultRequest.ResultSummary();
            // finalMarks takes gainMarks unchanged; negativeMarks goes only into
            // totalNegativeMarks.
            common.finalMarks = activity.gainMarks;
            common.testId = activity.testId;
            common.noOfCorrectAnswers = activity.correctCount;
            common.noOfIncorrectAnswers = activity.incorrectCount;
            common.totalNegativeMarks = activity.negativeMarks;
            common.totalGainMarks = activity.gainMarks;
            request.common = common;
            request.answers = answerList;
            request.bookmark = bookmarkList;

            // The request runs asynchronously; its reply, success or failure, goes to
            // TestSubmitCallback.
            activity.apiService.storeTestResult(activity.prefsManager.getAccessToken(), request).enqueue(new TestSubmitCallback(activity));
        }
    }
}
