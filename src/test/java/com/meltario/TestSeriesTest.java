/*
 * Robolectric tests of the test series. They cover listing by type and category, taking and
 * scoring a test, jumping to a question, reviewing a finished test, unpaid tests, and a test with
 * no questions. testSeries signs in, loads TestSeriesFragment, opens the subject list from its
 * card and waits until a known title appears. Views are then located by their visible text: find
 * searches the view tree depth-first, and row climbs from the match to the nearest ancestor with a
 * click listener. Outcomes are checked on screen and in the test server's stored state.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltario.activity.JumpQuestionActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.PaidTestDetailsActivity;
import com.meltario.activity.TestActivity;
import com.meltario.activity.TestResultActivity;
import com.meltario.activity.TestSeriesStatusDetailsActivity;
import com.meltario.activity.TestSubjectListActivity;
import com.meltario.activity.ViewAllTestListActivity;
import com.meltario.payment.CheckoutPayplActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.fragment.TestSeriesFragment;

public class TestSeriesTest extends AppTest {

    /** Signs in and opens the test series from its home card, as HomeFragment does. */
    private TestSubjectListActivity testSeries(String email, String password) {
        MainActivity main = login(email, password);
        // The fragment is loaded directly and the looper idled, so the card_banner view exists
        // before the click.
        main.loadFragment(new TestSeriesFragment(), null);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.card_banner);
        TestSubjectListActivity list = next(main, TestSubjectListActivity.class);
        // The test list is filled in after the activity starts, so the first free test's title is
        // the readiness signal.
        waitFor("tests", () -> find(list, "Anatomy Quiz 1") != null);
        return list;
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the argument, or
     * null; partial matches do not count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The row or button holding the text, the way a finger reaches its click listener. */
    private static View row(Activity activity, String text) {
        // The text must be on screen, because find returns null otherwise and the climb would then
        // throw.
        View view = find(activity, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private TestActivity openTest(TestSubjectListActivity list, String name) {
        row(list, name).performClick();
        TestActivity test = next(list, TestActivity.class);
        // Waits for both the adapter field and the first page, because questions arrive after the
        // test screen starts.
        waitFor("questions", () -> test.questionAdapter != null && page(test, 0) != null);
        return test;
    }

    /** The pager's page of the question at this position. */
    private static View page(TestActivity test, int position) {
        // The pager keeps only some pages as children, and they are not indexed by question
        // position. A page is therefore matched by its number label; position 2 matches the label
        // "3 / ".
        ViewGroup pager = test.binding.pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tvQuestionNumber).equals((position + 1) + " / ")) return pager.getChildAt(i);
        }
        return null;
    }

    @Test
    public void typesAsTabsWithTestsPerCategoryAndViewAll() {
        TestSubjectListActivity list = testSeries("asha@example.com", "asha123");
        assertEquals("Purchased", text(row(list, "Anatomy Pro Test"), R.id.tvExamType));
        assertEquals("Premium", text(row(list, "Pharmacology Pro"), R.id.tvExamType));

        row(list, "View All").performClick();
        ViewAllTestListActivity all = next(list, ViewAllTestListActivity.class);
        assertEquals("Anatomy", text(all.findViewById(R.id.toolbar), R.id.txt_toolbar_title));
        RecyclerView rows = all.findViewById(R.id.rv_all_tests);
        waitFor("all tests", () -> rows.getChildCount() == 2);
        assertEquals("5 Questions", text(row(all, "Anatomy Quiz 1"), R.id.tvTotalQuestion));
        assertEquals("Free", text(row(all, "Anatomy Quiz 1"), R.id.tvExamType));

        row(list, "Mock Test").performClick();
        waitFor("mock tests", () -> find(list, "Mock Test 1") != null);
        assertNull(find(list, "Anatomy"));
    }

    @Test
    public void answeredTestIsSubmittedAndScored() {
        TestActivity test = openTest(testSeries("ben@example.com", "ben123"), "Anatomy Quiz 1");
        // The options 2, 1, 1, 5 and 3 are stored later as letters b, a, a, e and c. Only question
        // 2, at index 1, is expected to be marked incorrect.
        int[] options = {R.id.rbOption2, R.id.rbOption1, R.id.rbOption1, R.id.rbOption5, R.id.rbOption3};
        for (int i = 0; i < options.length; i++) {
            View page = page(test, i);
            page.findViewById(options[i]).performClick();
            // Submitting a single question shows its verdict on that page before moving on.
            page.findViewById(R.id.btnSubmit).performClick();
            assertEquals(i == 1 ? "Incorrect" : "Correct", text(page, R.id.tvCorrectIncorrect));
            // Bookmarking question 4 shows up later in the stored bookmarks as ["4"].
            if (i == 3) page.findViewById(R.id.ivBookmark).performClick();
            page.findViewById(R.id.btnNext).performClick();
            // Idling lets the pager settle on the next page before page() looks it up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the fifth Next there is no next page, so the screen asks to confirm submission
        // instead.
        AlertDialog submit = dialog();
        assertEquals("Are you want to submit the Test?", message(submit));
        // a submit lost to a dropped connection is sent again and counted once
        ConnectivityManager connectivity = (ConnectivityManager) test.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, confirming shows the offline dialog. Once the network is
        // restored, Next on the last page brings back the confirm prompt.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog offline = dialog();
        assertEquals("No Internet Connection", message(offline));
        offline.dismiss();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        page(test, 4).findViewById(R.id.btnNext).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TestResultActivity result = next(test, TestResultActivity.class);
        // Five questions worth four marks each give 20, and four correct answers give 16. Index 0
        // of results is the single stored submission.
        assertEquals("Correct: 4", text(result.getWindow().getDecorView(), R.id.txt_correct));
        assertEquals("Incorrect: 1", text(result.getWindow().getDecorView(), R.id.txt_incorrect));
        assertEquals("Skipped: 0", text(result.getWindow().getDecorView(), R.id.txt_skipped));
        assertEquals("Marks: 16 / 20", text(result.getWindow().getDecorView(), R.id.txt_marks));
        JsonObject stored = server.state().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("{\"1\":\"b\",\"2\":\"a\",\"3\":\"a\",\"4\":\"e\",\"5\":\"c\"}", stored.get("answers").toString());
        assertEquals("[\"4\"]", stored.get("bookmarks").toString());
        assertEquals("16", stored.get("total_gain_marks").getAsString());
        assertEquals("1", stored.get("total_negative_marks").getAsString());
        assertEquals("16", stored.get("final_marks").getAsString());
    }

    @Test
    public void questionNumberJumpsToThatQuestion() {
        // Tapping the total label opens the jump list, with one number per question. Choosing 3
        // finishes it, and its result is handed to the test screen through receiveResult; pager
        // item 2 is the third question.
        TestActivity test = openTest(testSeries("ben@example.com", "ben123"), "Anatomy Quiz 1");
        page(test, 0).findViewById(R.id.tvTotalQuestion).performClick();
        JumpQuestionActivity jump = next(test, JumpQuestionActivity.class);
        RecyclerView numbers = jump.findViewById(R.id.rv_question_numbers);
        waitFor("numbers", () -> numbers.getChildCount() == 5);
        row(jump, "3").performClick();
        assertTrue(jump.isFinishing());
        shadowOf(test).receiveResult(jump.getIntent(), shadowOf(jump).getResultCode(), shadowOf(jump).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, test.binding.pager.getCurrentItem());
    }

    @Test
    public void takenTestShowsItsResultAndReviewsIncorrectAndBookmarkedQuestions() {
        // The seeded result for user 2 on test 1 answers 1 with b and 2 with a, and bookmarks 4.
        // As in the scoring test, only question 2 is wrong, so the status screen counts one
        // incorrect and one bookmarked question.
        server.state().getAsJsonArray("results").add(JsonParser.parseString("{\"user_id\":2,\"test_id\":1,"
                + "\"answers\":{\"1\":\"b\",\"2\":\"a\"},\"bookmarks\":[\"4\"],\"completed_at\":\"2024-02-01 09:00:00\"}"));
        TestSubjectListActivity list = testSeries("ben@example.com", "ben123");
        row(list, "Anatomy Quiz 1").performClick();
        TestSeriesStatusDetailsActivity status = next(list, TestSeriesStatusDetailsActivity.class);
        waitFor("details", () -> status.binding.dateText.getText().length() > 0);
        assertEquals("Completed on", status.binding.dateLabelText.getText().toString());
        assertEquals("2024-02-01 09:00:00", status.binding.dateText.getText().toString());
        assertEquals("Anatomy", status.binding.categoryNameText.getText().toString());
        assertEquals("1 Questions", status.binding.incorrectCountText.getText().toString());
        assertEquals("1 Questions", status.binding.bookmarkCountText.getText().toString());

        status.binding.incorrectLayout.performClick();
        // The incorrect review shows only the wrongly answered question, with its verdict already
        // filled in.
        TestActivity incorrect = next(status, TestActivity.class);
        waitFor("incorrect", () -> page(incorrect, 0) != null);
        assertEquals(1, incorrect.questionAdapter.getCount());
        assertEquals("How many bones are in the adult human body?", text(page(incorrect, 0), R.id.tvQuestion));
        assertEquals("Incorrect", text(page(incorrect, 0), R.id.tvCorrectIncorrect));
        // the last page's Next asks to submit; a review stores nothing and closes
        page(incorrect, 0).findViewById(R.id.btnNext).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The review's submit closes the screen but must leave results unchanged: still one row,
        // still answering b to question 1.
        assertTrue(incorrect.isFinishing());
        assertEquals(1, server.state().getAsJsonArray("results").size());
        assertEquals("b", server.state().getAsJsonArray("results").get(0).getAsJsonObject()
                .getAsJsonObject("answers").get("1").getAsString());

        status.binding.bookmarkLayout.performClick();
        // The bookmark review shows only question 4.
        TestActivity bookmarked = next(status, TestActivity.class);
        waitFor("bookmarked", () -> page(bookmarked, 0) != null);
        assertEquals(1, bookmarked.questionAdapter.getCount());
        assertEquals("Which muscle is NOT part of the rotator cuff?", text(page(bookmarked, 0), R.id.tvQuestion));
    }

    @Test
    public void paidTestNotBoughtOpensItsPurchaseAndCannotBeTaken() {
        TestSubjectListActivity list = testSeries("ben@example.com", "ben123");
        row(list, "Pharmacology Pro").performClick();
        PaidTestDetailsActivity paid = next(list, PaidTestDetailsActivity.class);
        assertEquals("Add To Cart", paid.binding.cartButton.getText().toString());
        paid.binding.cartButton.performClick();
        waitFor("added", () -> paid.binding.cartButton.getText().toString().equals("Go To Cart"));
        assertEquals("1", paid.binding.toolbar.cartQty.getText().toString());

        click(paid, R.id.btn_buy_now);
        Intent buy = shadowOf(paid).getNextStartedActivity();
        assertEquals(CheckoutPayplActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("4", buy.getStringExtra("IsFrom"));
        assertTrue(buy.getStringExtra("listTest").matches("\\[\\{\"id\":4,.*\\]"));
        JsonObject ben = server.state().getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals(0, ben.getAsJsonObject("owns").getAsJsonArray("test-series").size());

        // the test screen, reached anyway, gets no questions
        Intent take = new Intent().putExtra("TestId", 4).putExtra("TestName", "Pharmacology Pro").putExtra("isFrom", 1);
        // Opening the test screen directly for test 4 must show the purchase message and leave
        // questionAdapter null.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, take).setup().get();
        assertEquals("Please purchase this test series", message(dialog()));
        assertNull(test.questionAdapter);
    }

    @Test
    public void testWithoutQuestionsShowsTheServerMessage() {
        TestSubjectListActivity list = testSeries("ben@example.com", "ben123");
        row(list, "Mock Test").performClick();
        waitFor("mock tests", () -> find(list, "Mock Test 1") != null);
        row(list, "Mock Test 1").performClick();
        TestActivity test = next(list, TestActivity.class);
        waitFor("message", () -> "No questions found for this test".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(test.binding.pager.getAdapter());
    }
}
