/*
 * Lists the chapters of one book. onCreate sets the toolbar title from the Name extra, hides the
 * cart, shows a progress dialog, and asks for the chapters of the Id extra with the saved token.
 * The IsFrom extra chooses both the endpoint and its callback, and each callback is given this
 * activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.ChapterListCallback;
import app.api.callback.ChapterListRefreshCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.BookIdRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RecyclerTitleBinding;

/**
 * The chapters of a book (extras Id, Name, and IsFrom "1" for a free book or "2" for a bought
 * one); a tap opens the chapter in BookReadingActivity.
 */
public class ChapterListActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public RecyclerTitleBinding binding;
    public Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);
        binding = new RecyclerTitleBinding(findViewById(R.id.chapter_root),
                findViewById(R.id.rv_chapter_list), CartToolbarBinding.bind(findViewById(R.id.toolbar)),
                findViewById(R.id.txt_no_chapters));
        extras = getIntent().getExtras();
        binding.toolbar.toolbarTitle.setText(extras.getString("Name"));
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());

        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        String token = new PrefsManager(this).getAccessToken();
        BookIdRequest request = new BookIdRequest(extras.getString("Id"));
        // The dialog is shown once, before either request, and each branch enqueues exactly one
        // call.
        progressHelper.show(getString(R.string.loading));
        // Only the exact string "1" takes the free book endpoint with ChapterListRefreshCallback.
        // Any other value, including a missing extra, takes the bought book endpoint with
        // ChapterListCallback.
        if ("1".equals(extras.getString("IsFrom"))) {
            apiService.getChapterListByFreeBook(token, request).enqueue(new ChapterListRefreshCallback(this));
        } else {
            apiService.getChapterListByBook(token, request).enqueue(new ChapterListCallback(this));
        }
    }
}
