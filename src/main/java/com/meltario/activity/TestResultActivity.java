/*
 * Shows a finished test's score from its launching intent: the question counts, the marks gained
 * out of the total, the marking rule and the time taken. Every value is read from an extra and
 * written into its TextView through show.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.ui.binding.CartToolbarBinding;

/**
 * The score of a submitted test as TestSubmitCallback sends it: the counts, the marks and the time
 * taken.
 */
public class TestResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        Intent intent = getIntent();
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText(intent.getStringExtra("TestName"));
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        // Missing int extras show as 0, while a missing string extra such as TotalMarks is
        // concatenated as the text null, e.g. "Marks: 7 / null".
        show(R.id.txt_correct, "Correct: " + intent.getIntExtra("CorrectQuestion", 0));
        show(R.id.txt_incorrect, "Incorrect: " + intent.getIntExtra("InCorrectQuestion", 0));
        show(R.id.txt_skipped, "Skipped: " + intent.getIntExtra("SkippedQuestion", 0));
        show(R.id.txt_marks, "Marks: " + intent.getIntExtra("TotalGainMarks", 0) + " / " + intent.getStringExtra("TotalMarks"));
        // The wrong-answer mark follows a literal minus sign, so a value of 1 reads "-1 for a
        // wrong one".
        show(R.id.txt_marking, "+" + intent.getStringExtra("RightAnsMark") + " for a right answer, -"
                + intent.getStringExtra("WrongAnsMark") + " for a wrong one");
        // Minute and Second are printed as given with no padding: 2 and 5 read "2 min 5 s".
        show(R.id.txt_time, "Time: " + intent.getIntExtra("Minute", 0) + " min " + intent.getIntExtra("Second", 0) + " s");
    }

    /**
     * Casts without a check, so every id passed must be a TextView in activity_test_result.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
