/*
 * Shows a grid of question numbers for a test and hands the chosen one back. The activity is given
 * to the adapter as its QuestionClickListener, and finishWithResult returns the intent to the
 * caller.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;

import app.ui.adapter.QuestionNumberAdapter;
import app.ui.binding.CartToolbarBinding;

/**
 * The numbers of a test's questions (extra Count); a tap returns to the test on that question.
 */
public class JumpQuestionActivity extends AppCompatActivity implements QuestionNumberAdapter.QuestionClickListener, JumpQuestionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_question);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText("Jump to question");
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_question_numbers);
        // Five numbers per row: a Count of 12 gives rows of 5, 5 and 2.
        list.setLayoutManager(new GridLayoutManager(this, 5));
        list.setAdapter(new QuestionNumberAdapter(this, getIntent().getIntExtra("Count", 0), this));
    }

    @Override
    public void finishWithResult(Intent intent) {
        // The result is set before finish, so the calling screen receives RESULT_OK together with
        // this intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
