/*
 * Shows one store book from the BookDetails extra and routes it to checkout. The cart button
 * queues an add-to-cart call with ProductDetailsCallback, unless its label already reads "Go To
 * Cart", in which case it opens the whole cart. Buy Now sends this book alone, and the toolbar
 * badge is refreshed from PrefsManager on each resume.
 */
package com.meltario.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltario.R;
import com.meltario.payment.CheckoutPayplActivity;

import java.util.Collections;

import app.api.callback.ProductDetailsCallback;
import app.api.response.BookCatalogResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.PurchaseRequest;
import app.prefs.PrefsManager;
import app.ui.binding.BookDetailsBinding;
import app.ui.binding.CartToolbarBinding;

/**
 * A book of the store (extra BookDetails, the JSON of a BookCatalogItem): add it to the cart, or
 * buy it alone through the checkout.
 */
public class ProductDetailsActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public BookDetailsBinding binding;
    public BookCatalogResponse.BookCatalogItem book;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        binding = new BookDetailsBinding(findViewById(R.id.product_root),
                CartToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.img_books),
                findViewById(R.id.txt_books_name), findViewById(R.id.txt_description), findViewById(R.id.txt_price),
                findViewById(R.id.txt_strike_out_price), findViewById(R.id.txt_discount_percentage),
                findViewById(R.id.btn_add_to_cart), findViewById(R.id.btn_buy_now));
        prefsManager = new PrefsManager(this);
        // Kept local; the click handler below captures it.
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        // Parsed once into the public book field; the bindings below read it with no null check,
        // so the extra must be present.
        book = new Gson().fromJson(getIntent().getStringExtra("BookDetails"), BookCatalogResponse.BookCatalogItem.class);

        binding.toolbar.toolbarTitle.setText("Book Details");
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.cartContainer.setOnClickListener(v -> openCart());
        Glide.with(this).load(book.image).into(binding.image);
        binding.name.setText(book.name);
        // The description arrives as HTML and is rendered as styled text.
        binding.description.setText(Html.fromHtml(book.description));
        binding.price.setText(book.currencySymbol + book.discount_price);
        // Unlike the paid test screen, the old price is always shown and struck through, even when
        // it equals the discounted one: with symbol "$" and price 300 it shows "($300)" crossed
        // out.
        binding.oldPrice.setText("(" + book.currencySymbol + book.price + ")");
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.discount.setText(book.discountPercentage + "% OFF");
        // is_book_in_cart is compared as text, and "1".equals tolerates null; any other value
        // keeps the layout's default label.
        if ("1".equals(book.is_book_in_cart)) {
            binding.cartButton.setText("Go To Cart");
        }

        binding.cartButton.setOnClickListener(v -> {
            // The label is the state: "Go To Cart" opens the cart and returns before any request
            // is made.
            if (binding.cartButton.getText().toString().equals("Go To Cart")) {
                openCart();
                return;
            }
            progressHelper.show(getString(R.string.loading));
            // The book id fills the second PurchaseRequest slot with type "book".
            apiService.addToCart(prefsManager.getAccessToken(),
                    new PurchaseRequest("book", String.valueOf(book.id), null, null, null))
                    .enqueue(new ProductDetailsCallback(this));
        });
        binding.buyButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckoutPayplActivity.class);
            intent.putExtra("IsFrom", "1");
            // IsFrom "1" marks a single-book checkout, and the book travels under listBook as a
            // one-element JSON list.
            intent.putExtra("listBook", new Gson().toJson(Collections.singletonList(book)));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.toolbar.cartQty.setText(prefsManager.getCart());
    }

    private void openCart() {
        Intent intent = new Intent(this, CheckoutPayplActivity.class);
        intent.putExtra("IsFrom", "Cart");
        startActivity(intent);
    }
}
