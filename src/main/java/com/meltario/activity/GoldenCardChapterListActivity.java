/*
 * Lists the topics of one golden card. onCreate fills the card-list layout and sets the toolbar
 * title from the name extra. It parses the card extra, shows a loading dialog and queues one topic
 * request; the reply goes to GoldenCardChapterListCallback, which is handed this activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.meltario.R;

import app.api.callback.GoldenCardChapterListCallback;
import app.api.response.CardListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.GoldenCardRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RecyclerTitleBinding;

/**
 * The topics of a bought golden card (extras GoldenCardId, GoldenCardName, GoldenCardDetails); a
 * tap opens the topic's content. A card not bought gets the server's refusal, which leads to the
 * card's details.
 */
public class GoldenCardChapterListActivity extends AppCompatActivity {
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
    public PrefsManager preferences;
    public RecyclerTitleBinding binding;
    public String goldenCardName;
    public CardListResponse.PurchasableCard cardDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        binding = new RecyclerTitleBinding(findViewById(R.id.card_list_root), findViewById(R.id.rv_cards),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.txt_no_cards));
        preferences = new PrefsManager(this);
        // The name extra may carry HTML markup or entities, and Html.fromHtml turns it into the
        // plain text the toolbar shows, e.g. "Math &amp; Logic" becomes "Math & Logic".
        goldenCardName = Html.fromHtml(getIntent().getStringExtra("GoldenCardName")).toString();
        // Kept as an object parsed from the JSON in GoldenCardDetails; Gson gives null when that
        // extra is absent.
        cardDetails = new Gson().fromJson(getIntent().getStringExtra("GoldenCardDetails"), CardListResponse.PurchasableCard.class);
        binding.emptyText.setText(R.string.no_topics);
        binding.toolbar.toolbarTitle.setText(goldenCardName);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        // The dialog is shown before the call is queued, so it is up while the reply is awaited.
        progressDialog.show(getString(R.string.loading));
        ApiClient.getRetrofitInstance(this).create(ApiService.class).getTopicListByGoldenCard(preferences.getAccessToken(),
                new GoldenCardRequest(getIntent().getStringExtra("GoldenCardId"))).enqueue(new GoldenCardChapterListCallback(this));
    }
}
