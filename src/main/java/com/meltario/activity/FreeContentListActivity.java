/*
 * Continues a grid's content as a vertical list. onCreate decodes the grid's items from the
 * ListDetails JSON extra, takes the current page and page count from extras, and scrolls to the
 * tapped item. The scroll listener calls loadNextPage when the last item is reached and more pages
 * remain. loadNextPage bumps currentPage and asks the endpoint that matches IsFromCard and the
 * hashtag, handing this activity to one of several callbacks. pageNotLoaded is called from outside
 * and rolls the page back.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltario.R;

import java.util.List;

import app.api.callback.FreeContentListFetchCallback;
import app.api.callback.FreeContentListLoadCallback;
import app.api.callback.FreeContentListRefreshCallback;
import app.api.callback.FreeContentPagingCallback;
import app.api.response.ContentListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.DailyCardPageRequest;
import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.prefs.PrefsManager;
import app.ui.adapter.ContentListAdapter;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RecyclerToolbarBinding;

/**
 * The content feed opened by a tap in a topic grid: the grid's items (ListDetails) from the tapped
 * one (RedirectPosition) on, then the grid's source page by page as the feed's end is reached.
 * The source is the grid's mode (prefs IsFromCard: 0 free, 1 daily card, 3 golden topic) with
 * CardId and the picked hashtag (SelectedHashTagId).
 */
public class FreeContentListActivity extends AppCompatActivity {
    public RecyclerToolbarBinding binding;
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public ApiService apiService;
    public PrefsManager prefs;
    public List<ContentListResponse.TopicItem> items;
    public ContentListAdapter adapter;
    public boolean loading;
    public String cardId, hashtagId;
    /** Pages held (the grid's CurrentPage at the tap) and the source's page count. */
    public int currentPage;
    public Integer totalPage;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The cast holds because onCreate sets a LinearLayoutManager before it adds this
            // listener.
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // A page loads only when none is pending, more pages exist and the very last item is
            // visible. For example, with 20 items and currentPage 1 of 3, showing position 19 asks
            // for page 2.
            if (!loading && currentPage < totalPage && last == items.size() - 1) {
                loadNextPage();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_content_list);
        binding = new RecyclerToolbarBinding(findViewById(R.id.rl_content_list),
                findViewById(R.id.rv_content_list), CartToolbarBinding.bind(findViewById(R.id.toolbar)));
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        prefs = new PrefsManager(this);
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("Title");
        // Free content (IsFromCard 0) or a missing Title shows "Free Content"; otherwise the
        // title's HTML is rendered.
        binding.toolbar.toolbarTitle.setText(prefs.getIsFromCard() == 0 || title == null ? "Free Content" : Html.fromHtml(title));

        cardId = getIntent().getStringExtra("CardId");
        hashtagId = getIntent().getStringExtra("SelectedHashTagId");
        // Missing extras default to page 1 of 1, which makes currentPage < totalPage false, so no
        // more pages load.
        currentPage = getIntent().getIntExtra("CurrentPage", 1);
        totalPage = getIntent().getIntExtra("TotalPage", 1);
        items = new Gson().fromJson(getIntent().getStringExtra("ListDetails"),
                new TypeToken<List<ContentListResponse.TopicItem>>() {}.getType());
        adapter = new ContentListAdapter(this, items, (item, position) -> {
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // RedirectPosition defaults to 0, the top of the list.
        binding.recyclerView.scrollToPosition(getIntent().getIntExtra("RedirectPosition", 0));
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /** A next page that did not come is left uncounted, so the next scroll asks for it again. */
    public void pageNotLoaded() {
        if (loading) {
            // Example: loadNextPage turns currentPage 2 into 3. If this is then called, it goes
            // back to 2, so the next time the end is reached page 3 is asked for again. Without
            // the loading check, a second call would subtract twice.
            currentPage--;
            loading = false;
        }
    }

    /** Asks for the page after the last one held, from the same source as the grid. */
    public void loadNextPage() {
        // loading is set first, so further scroll events start no other request while this one is
        // pending.
        loading = true;
        currentPage++;
        String token = prefs.getAccessToken();
        int type = prefs.getIsFromCard();
        // Without a hashtag, IsFromCard 1 pages the daily card, 3 pages the golden topic, and any
        // other value pages the free list, which takes no token. Each source has its own callback.
        if (TextUtils.isEmpty(hashtagId)) {
            if (type == 1) {
                apiService.getContentListByDailyCard(token, new DailyCardPageRequest(cardId, currentPage)).enqueue(new FreeContentListLoadCallback(this));
            } else if (type == 3) {
                apiService.getContentListByGoldenCardTopic(token, new HashtagTopicPageRequest(cardId, currentPage))
                        .enqueue(new FreeContentListRefreshCallback(this));
            } else {
                apiService.getFreeContentList(currentPage).enqueue(new FreeContentListFetchCallback(this));
            }
        } else if (type == 1) {
            apiService.searchContentListByDailyCard(token, new HashtagDailyCardPageRequest(hashtagId, cardId, currentPage))
                    .enqueue(new FreeContentPagingCallback(this));
        } else if (type == 3) {
            HashtagTopicPageRequest request = new HashtagTopicPageRequest(cardId, currentPage);
            // The topic request carries the hashtag in hashtag_id, set after construction because
            // the constructor used here takes only the card and the page.
            request.hashtag_id = hashtagId;
            apiService.getContentListByGoldenCardTopic(token, request).enqueue(new FreeContentPagingCallback(this));
        } else {
            apiService.searchFreeContentListByHashtag(token, new HashtagPageRequest(hashtagId, currentPage))
                    .enqueue(new FreeContentPagingCallback(this));
        }
    }
}
