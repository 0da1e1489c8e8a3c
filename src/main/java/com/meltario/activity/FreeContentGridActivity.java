/*
 * Shows a golden card topic's content as a grid and pages through it. onCreate loads page 1 with
 * loadTopic and fetches the hashtag list. selectedHashtagId is set from outside this class and
 * narrows later pages; clearing the search field drops it and reloads the topic. Paginate calls
 * onLoadMore near the grid's end, and isLoading and hasLoadedAllItems tell it when to wait or
 * stop. Nothing in this class calls setupPaginator or pageNotLoaded; they are public for the
 * callbacks, which are given this activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;
import com.paginate.Paginate;

import java.util.List;

import app.api.callback.FreeContentGridRefreshCallback;
import app.api.callback.FreeContentLoadCallback;
import app.api.callback.FreeContentPageCallback;
import app.api.callback.FreeContentRefreshCallback;
import app.api.callback.FreeContentRetryCallback;
import app.api.callback.HashtagSearchCallback;
import app.api.response.ContentListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.prefs.PrefsManager;
import app.ui.adapter.FreeContentGridAdapter;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.SearchBarBinding;

/**
 * A golden card topic's content (the topic saved by the chapter tap) as a 3-column grid, page by
 * page, narrowed by a picked hashtag. A tap opens the content feed.
 */
public class FreeContentGridActivity extends AppCompatActivity implements Paginate.Callbacks {
    public SearchBarBinding binding;
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public ApiService apiService;
    public PrefsManager prefs;
    public String cardId, selectedHashtagId;
    public List<ContentListResponse.TopicItem> items;
    public FreeContentGridAdapter adapter;
    public List<String> hashtagNames, hashtagIds;
    public ArrayAdapter<String> hashtagAdapter;
    public Paginate paginator;
    /**
     * Set by onLoadMore and cleared by setupPaginator or pageNotLoaded. isLoading reports it to
     * Paginate, which asks for no further page while it is true.
     */
    public boolean loading;
    /** One-based: the last page requested. */
    public int page = 1;
    /**
     * The topic's page count, which stays 1 until set from outside. With page 1 and totalPage 1,
     * hasLoadedAllItems is already true.
     */
    public Integer totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_content_grid);
        binding = new SearchBarBinding(findViewById(R.id.rl_free_content), findViewById(R.id.actv_hashtag),
                findViewById(R.id.rl_search), findViewById(R.id.rv_free_con_listing),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.txt_no_books));
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("GoldenCardName"));
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        prefs = new PrefsManager(this);
        cardId = prefs.getCardId();

        loadTopic();
        apiService.getHashtagList(prefs.getAccessToken()).enqueue(new HashtagSearchCallback(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the hashtag and shows the whole topic again.
                if (s.length() == 0 && !TextUtils.isEmpty(selectedHashtagId)) {
                    selectedHashtagId = "";
                    loadTopic();
                }
            }
        });
    }

    /** Page 1 of the topic's content. */
    public void loadTopic() {
        progressHelper.show(getString(R.string.loading));
        // The page is reset before the request, so a reload starts from the first page however far
        // the grid was scrolled.
        page = 1;
        apiService.getContentListByGoldenCardTopic(prefs.getAccessToken(), new HashtagTopicPageRequest(cardId, page))
                .enqueue(new FreeContentGridRefreshCallback(this));
    }

    /** Called once a first page says more exist: each next page is asked for near the grid's end. */
    public void setupPaginator() {
        // The old paginator is unbound first, so two paginators never watch the same grid.
        if (paginator != null) {
            paginator.unbind();
        }
        loading = false;
        page = 1;
        // Paginate asks for more when the grid is within 4 items of its end. The loading row spans
        // all 3 columns, so it fills a whole row.
        paginator = Paginate.with(binding.recyclerView, this).setLoadingTriggerThreshold(4).addLoadingListItem(true)
                .setLoadingListItemSpanSizeLookup(() -> 3).build();
    }

    @Override
    public void onLoadMore() {
        loading = true;
        // page is bumped before the request and is the number sent; pageNotLoaded takes it back if
        // that page does not come.
        page++;
        String token = prefs.getAccessToken();
        if (TextUtils.isEmpty(selectedHashtagId)) {
            apiService.getContentListByGoldenCardTopic(token, new HashtagTopicPageRequest(cardId, page)).enqueue(new FreeContentLoadCallback(this));
        } else if (prefs.getIsFromCard() == 1) {
            apiService.searchContentListByDailyCard(token, new HashtagDailyCardPageRequest(selectedHashtagId, cardId, page))
                    .enqueue(new FreeContentPageCallback(this));
        } else if (prefs.getIsFromCard() == 3) {
            HashtagTopicPageRequest request = new HashtagTopicPageRequest(cardId, page);
            request.hashtag_id = selectedHashtagId;
            apiService.getContentListByGoldenCardTopic(token, request).enqueue(new FreeContentRefreshCallback(this));
        } else {
            apiService.searchFreeContentListByHashtag(token, new HashtagPageRequest(selectedHashtagId, page))
                    .enqueue(new FreeContentRetryCallback(this));
        }
    }

    /** A next page that did not come is left uncounted, so the next scroll asks for it again. */
    public void pageNotLoaded() {
        if (loading) {
            // Example: at page 2, onLoadMore makes it 3. If page 3 fails, this brings it back to
            // 2, and the next scroll asks for 3 again. The loading check stops a second call from
            // taking off two pages.
            page--;
            loading = false;
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Example: with totalPage 3, pages 2 and 3 are requested, and then page 3 >= 3 stops
        // paging.
        return page >= totalPage;
    }
}
