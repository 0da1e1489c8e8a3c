/*
 * Shows one daily card, decoded with Gson from the cardDetails JSON extra, and offers two ways to
 * buy it. The cart button normally adds the card through addToCart, showing a progress dialog and
 * using the callback from cartCallback. Once its text reads "Go To Cart", the same button opens
 * the checkout in cart mode instead; that text is the only record of which action it takes. Buy
 * now opens the same checkout with the card's original JSON wrapped as a one-item list.
 * purchaseRequest, cartCallback and isFrom are protected, so a subclass can change what is sent
 * and how the reply is handled.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltario.R;
import com.meltario.payment.CheckoutPayplActivity;

import app.api.callback.CardDetailsCallback;
import app.api.response.CardListResponse;
import app.api.response.StatusPlainResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.PurchaseRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CardDetailsBinding;
import app.ui.binding.CartToolbarBinding;
import retrofit2.Callback;

/**
 * A daily card for sale (extra "cardDetails", the card's JSON): picture, name, text and price, with
 * add to cart (then "Go To Cart") and buy now.
 */
public class CardDetailsActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public CardDetailsBinding binding;
    public CardListResponse.PurchasableCard card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);
        prefsManager = new PrefsManager(this);
        binding = new CardDetailsBinding(CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.img_card),
                findViewById(R.id.txt_card_name), findViewById(R.id.txt_card_description), findViewById(R.id.txt_card_price),
                findViewById(R.id.btn_add_to_cart), findViewById(R.id.btn_buy_now));
        String cardJson = getIntent().getStringExtra("cardDetails");
        card = new Gson().fromJson(cardJson, CardListResponse.PurchasableCard.class);

        binding.toolbar.toolbarTitle.setText(Html.fromHtml(card.name));
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        // Tapping the toolbar cart opens the checkout with IsFrom "Cart", the same as the cart
        // button does in its Go To Cart state.
        binding.toolbar.cartContainer.setOnClickListener(v -> openCart());
        Glide.with(this).load(card.image).into(binding.image);
        binding.name.setText(Html.fromHtml(card.name));
        binding.description.setText(card.description);
        binding.price.setText(card.currencySymbol + card.discountPrice);
        // A card already in the cart starts in the Go To Cart state, so tapping the button does
        // not add it a second time.
        if ("1".equals(card.is_card_in_cart)) {
            binding.cartButton.setText("Go To Cart");
        }
        binding.cartButton.setOnClickListener(v -> {
            if ("Go To Cart".contentEquals(binding.cartButton.getText())) {
                openCart();
                return;
            }
            progressHelper.show(getString(R.string.loading));
            ApiClient.getRetrofitInstance(this).create(ApiService.class)
                    .addToCart(prefsManager.getAccessToken(), purchaseRequest()).enqueue(cartCallback());
        });
        binding.buyButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckoutPayplActivity.class);
            intent.putExtra("IsFrom", isFrom());
            // The raw extra is wrapped in brackets, so the checkout receives a JSON array holding
            // just this card; for example, {"id":5} becomes [{"id":5}].
            intent.putExtra("listCard", "[" + cardJson + "]");
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on every resume, so it stays current after returning from the
        // checkout or after an add.
        binding.toolbar.cartQty.setText(prefsManager.getCart());
    }

    private void openCart() {
        startActivity(new Intent(this, CheckoutPayplActivity.class).putExtra("IsFrom", "Cart"));
    }

    protected PurchaseRequest purchaseRequest() {
        // Only the product type and the card id are filled in; the other three values are left
        // null.
        return new PurchaseRequest("daily-card", null, String.valueOf(card.id), null, null);
    }

    protected Callback<StatusPlainResponse> cartCallback() {
        return new CardDetailsCallback(this);
    }

    /** The checkout's IsFrom for buying this one card. */
    protected String isFrom() {
        return "2";
    }
}
