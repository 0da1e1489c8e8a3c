/*
 * Lists the golden cards of one category. onCreate sets the toolbar from the CategoryName extra,
 * hides the cart and shows a loading dialog. It then queues one request keyed by CategoryId, whose
 * reply GoldenCardListCallback handles with this activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.GoldenCardListCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.CategoryRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RecyclerTitleBinding;

/** The golden cards of one category (extras CategoryId, CategoryName); a tap opens the card's details. */
public class GoldenCardListActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public RecyclerTitleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        binding = new RecyclerTitleBinding(findViewById(R.id.card_list_root), findViewById(R.id.rv_cards),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.txt_no_cards));
        binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("CategoryName"));
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        progressHelper.show(getString(R.string.loading));
        // The token comes from a PrefsManager made just for this call, and a missing CategoryId
        // extra sends category 0. The request runs asynchronously, so onCreate returns with the
        // dialog still showing.
        ApiClient.getRetrofitInstance(this).create(ApiService.class).getGoldenCardListByCategory(
                new PrefsManager(this).getAccessToken(), new CategoryRequest(getIntent().getIntExtra("CategoryId", 0)))
                .enqueue(new GoldenCardListCallback(this));
    }
}
