/*
 * Shows one chapter as a PDF. onCreate reads the title and the PDF address from the intent, sets
 * up the toolbar with its cart hidden, and enqueues a fetch of that address with
 * BookReadingCallback, which is given this activity. BookReadingTask turns a response body into
 * bytes on a worker thread. Back on the main thread it loads those bytes into the PDF view with
 * page, scroll, load and tap listeners, then writes the page count. The binding and the task are
 * public fields, so classes given this activity can reach them.
 */
package com.meltario.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import java.io.IOException;

import app.api.callback.BookReadingCallback;
import app.api.callback.BookReadingPageListener;
import app.api.callback.BookReadingScrollListener;
import app.api.callback.BookReadingStateListener;
import app.api.callback.BookReadingTouchListener;
import app.net.ApiClient;
import app.net.ApiService;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.PdfLayoutBinding;
import okhttp3.ResponseBody;

/**
 * Reads a chapter (extras PgURL, the PDF's address, and BookName): downloads it and shows it in
 * the PDF view with its page count.
 */
public class BookReadingActivity extends AppCompatActivity {
    public PdfLayoutBinding binding;
    public BookReadingTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_reading);
        binding = new PdfLayoutBinding(findViewById(R.id.reading_root), findViewById(R.id.pdf_view),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.txt_page_count));
        binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("BookName"));
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        apiService.fetchUrl(getIntent().getStringExtra("PgURL")).enqueue(new BookReadingCallback(this));
    }

    /** Reads the downloaded chapter off the main thread, then hands its bytes to the PDF view. */
    public class BookReadingTask extends AsyncTask<ResponseBody, Void, byte[]> {
        @Override
        protected byte[] doInBackground(ResponseBody... bodies) {
            // Try-with-resources closes the body once its bytes are read or the read fails. Only
            // the first body passed in is used.
            try (ResponseBody body = bodies[0]) {
                return body.bytes();
            } catch (IOException e) {
                // Returning null is how a failed read reaches onPostExecute.
                return null;
            }
        }

        @Override
        protected void onPostExecute(byte[] bytes) {
            // When the read fails, the title view shows the error text and the PDF view is left
            // untouched.
            if (bytes == null) {
                binding.titleView.setText("The chapter could not be read");
                return;
            }
            binding.pdfView.fromBytes(bytes)
                    .onPageChange(new BookReadingPageListener(this))
                    .onPageScroll(new BookReadingScrollListener(this))
                    .onLoad(new BookReadingStateListener(this))
                    .onTap(new BookReadingTouchListener(this))
                    .load();
            // The page count is read right after load() is called. For example, a 12-page chapter
            // shows "12 pages".
            binding.titleView.setText(binding.pdfView.getPageCount() + " pages");
        }
    }
}
