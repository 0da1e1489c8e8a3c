/*
 * Loads a test's questions, shows them one per page in a pager and counts the time spent. onCreate
 * reads the test's details from the intent, picks one of three question endpoints by isFrom and
 * hands the activity to that callback. showQuestions builds the adapter with a QuestionPagerHost
 * over the same list. A main-looper clock ticks once a second from onCreate until onDestroy, and a
 * jump screen's result is turned into a posted page switch.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import java.util.List;

import app.api.callback.PageSwitchTask;
import app.api.callback.TestQuestionsCallback;
import app.api.callback.TestQuestionsRefreshCallback;
import app.api.callback.TestQuestionsReloadCallback;
import app.api.response.QuestionListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;
import app.ui.adapter.TestQuestionPagerAdapter;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.TestPagerBinding;

/**
 * A test, one question a page. isFrom 1 takes the test; 2 and 3 go again through the questions
 * of the last result that were answered wrongly or bookmarked.
 */
public class TestActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public ApiService apiService;
    public TestPagerBinding binding;
    public TestQuestionPagerAdapter questionAdapter;
    public ActivityResultLauncher<Intent> jumpQuestionLauncher;
    /**
     * testId defaults to 0 when its extra is missing; isFrom defaults to 1.
     */
    public int testId, isFrom;
    /**
     * Marks, total and the paid and purchased flags are kept as unparsed strings; the review
     * launch from TestSeriesStatusDetailsActivity passes none of them, so there they stay null.
     */
    public String testName, marksPerCorrect, marksPerIncorrect, totalMarks, isPaid, isPurchased;
    /** The score, counted by TestSubmitClickListener on submit. */
    public int correctCount, incorrectCount, skippedCount, gainMarks, negativeMarks;
    /** Time spent on the test. */
    public int minute, second;
    /**
     * Bound to the main looper, so tick runs on the UI thread alongside everything else that reads
     * minute and second.
     */
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // second is incremented before the test and rolls over at 60: after 59 s the next tick
            // makes it 60, resets it to 0 and raises minute to 1.
            if (++second == 60) {
                second = 0;
                minute++;
            }
            // Reposts itself every second; the loop ends only when onDestroy removes it.
            clock.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        binding = new TestPagerBinding(findViewById(R.id.test_root), findViewById(R.id.view_pager),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)));
        prefsManager = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        Intent intent = getIntent();
        testId = intent.getIntExtra("TestId", 0);
        testName = intent.getStringExtra("TestName");
        marksPerCorrect = intent.getStringExtra("RightAnsMark");
        marksPerIncorrect = intent.getStringExtra("WrongAnsMark");
        totalMarks = intent.getStringExtra("TotalMarks");
        isPaid = intent.getStringExtra("isPaid");
        isPurchased = intent.getStringExtra("isPurchased");
        // Any isFrom other than 2 or 3, the default 1 included, falls through to the full question
        // list below.
        isFrom = intent.getIntExtra("isFrom", 1);
        binding.toolbar.toolbarTitle.setText(testName);
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        // JumpQuestionActivity answers with the position of the chosen question.
        jumpQuestionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Skips a result with no data intent, and one that arrives before showQuestions has
            // built the adapter; Position defaults to 0.
            if (result.getData() != null && questionAdapter != null) {
                // Posting to the main looper runs the page switch after this result callback has
                // returned, not inside it.
                new Handler(Looper.getMainLooper()).post(new PageSwitchTask((QuestionPagerHost) questionAdapter.host,
                        result.getData().getIntExtra("Position", 0)));
            }
        });
        progressHelper.show(getString(R.string.loading));
        String token = prefsManager.getAccessToken();
        if (isFrom == 2) {
            apiService.getIncorrectQuestionListByTest(token, testId).enqueue(new TestQuestionsRefreshCallback(this));
        } else if (isFrom == 3) {
            apiService.getBookmarkQuestionListByTest(token, testId).enqueue(new TestQuestionsReloadCallback(this));
        } else {
            apiService.getFreeTestQuestionListByTest(token, testId).enqueue(new TestQuestionsCallback(this));
        }
        // The clock starts together with the request, not when the questions arrive, so loading
        // time counts toward the time spent.
        clock.postDelayed(tick, 1000);
    }

    @Override
    protected void onDestroy() {
        // Without this, the self-reposting Runnable, which holds the activity as an inner class,
        // would keep ticking after the activity is destroyed.
        clock.removeCallbacks(tick);
        super.onDestroy();
    }

    /**
     * Replaces any earlier adapter; the adapter and its host get the same list instance, so both
     * see the same items.
     */
    public void showQuestions(List<QuestionListResponse.QuestionItem> items) {
        questionAdapter = new TestQuestionPagerAdapter(this, testName, null, items, new QuestionPagerHost(items), binding.pager);
        binding.pager.setAdapter(questionAdapter);
    }

    /** Hands the activity and its questions to the pages' buttons and the tasks they post. */
    public class QuestionPagerHost implements TestQuestionPagerAdapter.TestHost {
        /**
         * Exposes the enclosing activity, so code that holds only the host can reach it.
         */
        public final TestActivity activity = TestActivity.this;
        public final List<QuestionListResponse.QuestionItem> questions;

        /**
         * Package-private, and the list is kept by reference rather than copied.
         */
        QuestionPagerHost(List<QuestionListResponse.QuestionItem> questions) {
            this.questions = questions;
        }
    }
}
