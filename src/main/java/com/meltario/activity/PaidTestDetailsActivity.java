/*
 * Shows one unbought paid test and offers two routes to checkout. The cart button queues an
 * add-to-cart call with PaidTestDetailsCallback, or opens the cart once its label reads "Go To
 * Cart"; Buy Now sends this test alone. The button's label doubles as its state, and the toolbar
 * badge is refreshed from PrefsManager on each resume.
 */
package com.meltario.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltario.R;
import com.meltario.payment.CheckoutPayplActivity;

import java.util.Collections;

import app.api.callback.PaidTestDetailsCallback;
import app.api.response.TestCategoryListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.PurchaseRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.PaidTestDetailsBinding;

/**
 * A paid test not bought (extra TestDetails): what it holds and its price, to add to the cart or
 * buy at once.
 */
public class PaidTestDetailsActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public PaidTestDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_test_details);
        binding = new PaidTestDetailsBinding(findViewById(R.id.btn_add_to_cart), CartToolbarBinding.bind(findViewById(R.id.toolbar)));
        prefsManager = new PrefsManager(this);
        // The extra must hold the JSON of a TestSummary, since the fields below are read from it
        // with no null check.
        TestCategoryListResponse.TestSummary test = new Gson().fromJson(getIntent().getStringExtra("TestDetails"),
                TestCategoryListResponse.TestSummary.class);
        binding.toolbar.toolbarTitle.setText(test.name);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.cartContainer.setOnClickListener(v -> checkout("Cart", null));
        // An empty or null icon skips Glide, leaving whatever image the layout sets.
        if (!TextUtils.isEmpty(test.icon)) {
            Glide.with(this).load(test.icon).into((ImageView) findViewById(R.id.img_test));
        }
        ((TextView) findViewById(R.id.txt_test_name)).setText(test.name);
        ((TextView) findViewById(R.id.txt_test_lines)).setText(TextUtils.join("\n", new String[]{test.line1, test.line2, test.line3, test.line4}));
        ((TextView) findViewById(R.id.txt_price)).setText(test.currencySymbol + test.discountPrice);
        TextView fullPrice = findViewById(R.id.txt_strike_out_price);
        // The struck full price is filled only when price and discountPrice differ by equals. With
        // price 500, discountPrice 400 and discountPercentage 20, it reads the symbol, then "500
        // 20% OFF", struck through. When the two are equal, the view keeps its layout text.
        if (!test.price.equals(test.discountPrice)) {
            fullPrice.setText(test.currencySymbol + test.price + "  " + test.discountPercentage + "% OFF");
            fullPrice.setPaintFlags(fullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A test already in the cart (is_test_in_cart 1) starts with the cart label, so the first
        // tap goes straight to the cart.
        binding.cartButton.setText(test.is_test_in_cart == 1 ? "Go To Cart" : "Add To Cart");
        binding.cartButton.setOnClickListener(v -> {
            // The action is chosen by the label text, so the string here must match the one set
            // above.
            if (binding.cartButton.getText().toString().equals("Go To Cart")) {
                checkout("Cart", null);
            } else {
                progressHelper.show(getString(R.string.loading));
                // The test id goes in the fifth PurchaseRequest slot with type "test-series", and
                // the other ids are null.
                ApiClient.getRetrofitInstance(this).create(ApiService.class).addToCart(prefsManager.getAccessToken(),
                        new PurchaseRequest("test-series", null, null, null, String.valueOf(test.id))).enqueue(new PaidTestDetailsCallback(this));
            }
        });
        // Buy Now skips the cart: it sends IsFrom "4" with a one-item JSON list of this test, the
        // case the order confirmation reports as a test series.
        findViewById(R.id.btn_buy_now).setOnClickListener(v -> checkout("4", new Gson().toJson(Collections.singletonList(test))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.toolbar.cartQty.setText(prefsManager.getCart());
    }

    /** The review-order screen: this test alone (IsFrom "4", listTest) or the whole cart ("Cart"). */
    private void checkout(String isFrom, String listTest) {
        startActivity(new Intent(this, CheckoutPayplActivity.class).putExtra("IsFrom", isFrom).putExtra("listTest", listTest));
    }
}
