/*
 * Shows a review-order screen for either a product list passed in the intent or the user's cart
 * from the server, then takes payment through Razorpay or a Braintree Drop-in screen and reports
 * the result to the backend. onCreate reads the IsFrom extra. Values 1 to 4 deserialize a JSON
 * list of books, daily cards, golden cards or test series; any other value fetches the cart
 * through loadCart. Both paths set the shared amount and currencyCode fields, which the
 * place-order button and the result requests read. Razorpay reports back through onPaymentSuccess
 * or onPaymentError, which call verifyPayment for a single product type or submitOrder for the
 * cart; both end on OrderConformationActivity after the user confirms a dialog.
 */
package com.meltario.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltario.R;
import com.meltario.activity.OrderConformationActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.callback.PaypalTokenCallback;
import app.util.DialogUtils;

import app.ui.adapter.ReviewOrderAdapter;
import app.ui.adapter.DailyCardCartAdapter;
import app.ui.adapter.CartAdapter;
import app.payload.PaymentVerifyRequest;
import app.payload.PaymentResultRequest;
import app.payload.ProductRequest;
import app.api.response.OrderResponse;
import app.api.response.OrderResultResponse;
import app.api.response.StatusDataResponse;
import app.api.response.StoreResponse;
import app.ui.binding.ReviewOrderBinding;
import app.expandable.ProgressDialogHelper;
import app.prefs.PrefsManager;
import app.net.ApiClient;
import app.net.ApiService;
import app.net.NetworkException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements PaymentResultListener so that Razorpay's Checkout, opened with this activity,
 * delivers its outcome to onPaymentSuccess or onPaymentError rather than returning it from the
 * open call.
 */
public class CheckoutPayplActivity extends AppCompatActivity implements PaymentResultListener {

    /**
     * Retrofit service built once in the constructor. Every call made through it here passes
     * prefs.getAccessToken() as its first argument, except the PayPal token request.
     */
    public final ApiService apiService;
    public PrefsManager prefs;
    /**
     * Loading indicator shared by the cart, buy and order requests. Each request shows it before
     * enqueuing, and its callbacks dismiss progressDialog.dialog inside a try/catch, so an
     * exception thrown while dismissing is dropped.
     */
    public final ProgressDialogHelper progressDialog;
    /**
     * amount holds the charge as a decimal string, for example "499.50", and currencyCode holds a
     * code such as INR. Both come from the first intent item or from the cart total, and the
     * Razorpay options and both order requests read them. orderId is rebuilt on every verify or
     * submit call; currencySymbol is set only by loadCart.
     */
    public String orderId, amount, currencyCode, currencySymbol;
    public Bundle extras;
    public ReviewOrderBinding binding;
    /**
     * Selects the screen mode: 1 books, 2 daily cards, 3 golden cards, 4 test series, anything
     * else the cart. buyProduct switches it to "Cart", after which payment results go to
     * submitOrder instead of verifyPayment. It is also forwarded to OrderConformationActivity.
     */
    public String isFrom;
    /**
     * Only the list that matches isFrom is filled and the others stay null. Each payment callback
     * reads only the list for the current mode.
     */
    public List<StoreResponse.BookItem> bookItems;
    public List<StoreResponse.CardItem> cardItems;
    public List<StoreResponse.TestSeriesItem> testSeriesItems;

    /**
     * Request code that onActivityResult uses to match the Drop-in activity's result to the launch
     * from Place Order.
     */
    public int dropInRequestCode = 105;
    /**
     * Client token given to the Drop-in request when PayPal is chosen. The PaypalTokenCallback
     * created at the end of onCreate receives this activity.
     */
    public String paypalToken;


    /**
     * Creates the API service and the loading helper as soon as the activity object exists, so
     * these final fields are ready before onCreate runs.
     */
    public CheckoutPayplActivity() {
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        progressDialog = new ProgressDialogHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ReviewOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new PrefsManager(this);

        // The IsFrom extra must be present, because extras and isFrom are dereferenced without a
        // null check in the branches below.
        extras = getIntent().getExtras();
        isFrom = extras.getString("IsFrom");

        // The cart shortcut is hidden on this screen. The back button and the edit row both just
        // finish, which returns the user to the previous screen to change the order.
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.toolbarTitle.setText("Review Order");



        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Preloads Razorpay's checkout resources while the screen is still being set up, so
        // opening Checkout on Place Order has less to load.
        Checkout.preload(getApplicationContext());

        // Mode 1: the books arrive as a JSON string under listBook. TypeToken gives Gson the full
        // List<BookItem> type, because a plain List class would lose the element type and Gson
        // would not build BookItem objects.
        if (isFrom.equals("1")) {
            extras = getIntent().getExtras();
            Type listType = new TypeToken<List<StoreResponse.BookItem>>() {
            }.getType();
            bookItems = new Gson().fromJson(extras.getString("listBook"), listType);

            // Tapping a book sends a ProductRequest of type book with the book id in the second
            // slot. Through buyProduct, the tap then switches this screen to the cart.
            ReviewOrderAdapter bookAdapter = new ReviewOrderAdapter(this, bookItems, new ReviewOrderAdapter.ReviewOrderListener() {
                @Override
                public void onItemClick(StoreResponse.BookItem item, int position) {

                    ProductRequest request = new ProductRequest(
                            "book",
                            item.id,
                            null,
                            null,
                            null
                    );

                    buyProduct(request);

                }
            });

            binding.booksList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.booksList.setAdapter(bookAdapter);



            // Shows the book list and the payment footer, and hides the views of the other
            // sections so that only the books passed in appear.
            binding.cardBottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.booksList.setVisibility(View.VISIBLE);
            binding.cartTotalText.setVisibility(View.GONE);
            binding.cardList.setVisibility(View.GONE);
            binding.booksTitleText.setVisibility(View.GONE);
            binding.bookView.setVisibility(View.GONE);
            binding.goldenCardList.setVisibility(View.GONE);
            binding.emptyCartText.setVisibility(View.GONE);
            binding.dailyCardView.setVisibility(View.GONE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.testTitleText.setVisibility(View.GONE);
            binding.goldenCardView.setVisibility(View.GONE);


            // The charge amount and the currency come from the first list entry, so the list must
            // hold at least one item.
            amount = bookItems.get(0).discountPrice;
            currencyCode = bookItems.get(0).currency_code;

            // INR shows the Razorpay recommendation; any other currency shows the PayPal one.
            // INVISIBLE instead of GONE keeps the hidden label's space, so the layout does not
            // shift. currencyCode must not be null here.
            boolean inr = currencyCode.equals("INR");
            binding.razorRecommendText.setVisibility(inr ? View.VISIBLE : View.INVISIBLE);
            binding.paypalRecommendText.setVisibility(inr ? View.INVISIBLE : View.VISIBLE);

            // The same symbol-plus-price text goes into all three price labels, so whichever one
            // the layout shows is correct. For example, "$" and "12.99" give "$12.99"; appending
            // the empty string adds nothing.
            binding.cardTitleText.setText(new StringBuilder().append(bookItems.get(0).currencySymbol).append("").append(bookItems.get(0).discountPrice));
            binding.cartSubtotalText.setText(new StringBuilder().append(bookItems.get(0).currencySymbol).append("").append(bookItems.get(0).discountPrice));
            binding.goldenCardTitleText.setText(new StringBuilder().append(bookItems.get(0).currencySymbol).append("").append(bookItems.get(0).discountPrice));


        } else if (isFrom.equals("2")) {
            // Mode 2: daily cards arrive as JSON under listCard. A tap sends type daily-card with
            // the card id, converted to a string, in the third slot.
            extras = getIntent().getExtras();
            Type listType = new TypeToken<List<StoreResponse.CardItem>>() {
            }.getType();
            cardItems = new Gson().fromJson(extras.getString("listCard"), listType);

            DailyCardCartAdapter dailyCardAdapter = new DailyCardCartAdapter(this, cardItems, new DailyCardCartAdapter.DailyCardListener() {
                @Override
                public void onItemClick(StoreResponse.CardItem item, int position) {

                    ProductRequest request = new ProductRequest(
                            "daily-card",
                            null,
                            String.valueOf(item.id),
                            null,
                            null
                    );

                    buyProduct(request);

                }
            });

            binding.cardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.cardList.setAdapter(dailyCardAdapter);

            // Hides the book list and the golden card and test series views, and shows the payment
            // footer.
            binding.booksList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.goldenCardList.setVisibility(View.GONE);
            binding.emptyCartText.setVisibility(View.GONE);
            binding.dailyCardView.setVisibility(View.GONE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.testTitleText.setVisibility(View.GONE);
            binding.goldenCardView.setVisibility(View.GONE);
            binding.cardBottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.cartTotalText.setVisibility(View.GONE);


            // As in mode 1, the first card supplies the amount and currency. CardItem exposes the
            // code as currencyCode, whereas BookItem uses currency_code.
            amount = cardItems.get(0).discountPrice;
            currencyCode = cardItems.get(0).currencyCode;

            boolean inr = currencyCode.equals("INR");
            binding.razorRecommendText.setVisibility(inr ? View.VISIBLE : View.INVISIBLE);
            binding.paypalRecommendText.setVisibility(inr ? View.INVISIBLE : View.VISIBLE);


            binding.cardTitleText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));
            binding.cartSubtotalText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));
            binding.goldenCardTitleText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));


        } else if (isFrom.equals("3")) {
            // Mode 3 reads the same listCard key and CardItem type as mode 2, but tags taps as
            // golden-card with the id in the fourth slot and fills goldenCardList.
            extras = getIntent().getExtras();
            Type listType = new TypeToken<List<StoreResponse.CardItem>>() {
            }.getType();
            cardItems = new Gson().fromJson(extras.getString("listCard"), listType);

            DailyCardCartAdapter goldenCardAdapter = new DailyCardCartAdapter(this, cardItems, new DailyCardCartAdapter.DailyCardListener() {
                @Override
                public void onItemClick(StoreResponse.CardItem item, int position) {

                    ProductRequest request = new ProductRequest(
                            "golden-card",
                            null,
                            null,
                            String.valueOf(item.id),
                            null
                    );

                    buyProduct(request);

                }
            });

            binding.goldenCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.goldenCardList.setAdapter(goldenCardAdapter);

            // Hides the book, daily card and test series views, and shows the payment footer.
            binding.booksList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.cardList.setVisibility(View.GONE);
            binding.booksTitleText.setVisibility(View.GONE);
            binding.bookView.setVisibility(View.GONE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.testTitleText.setVisibility(View.GONE);
            binding.goldenCardView.setVisibility(View.GONE);
            binding.cardBottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.cartTotalText.setVisibility(View.GONE);


            // The first golden card supplies the amount and currency, as in the other modes.
            amount = cardItems.get(0).discountPrice;
            currencyCode = cardItems.get(0).currencyCode;

            boolean inr = currencyCode.equals("INR");
            binding.razorRecommendText.setVisibility(inr ? View.VISIBLE : View.INVISIBLE);
            binding.paypalRecommendText.setVisibility(inr ? View.INVISIBLE : View.VISIBLE);


            binding.cardTitleText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));
            binding.cartSubtotalText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));
            binding.goldenCardTitleText.setText(new StringBuilder().append(cardItems.get(0).currencySymbol).append("").append(cardItems.get(0).discountPrice));

        } else if (isFrom.equals("4")) {

            // Mode 4: test series arrive as JSON under listTest. A tap sends type test-series with
            // the id in the fifth slot.
            extras = getIntent().getExtras();
            Type listType = new TypeToken<List<StoreResponse.TestSeriesItem>>() {
            }.getType();
            testSeriesItems = new Gson().fromJson(extras.getString("listTest"), listType);

            CartAdapter cartAdapter = new CartAdapter(this, testSeriesItems, new CartAdapter.CartItemClickListener() {
                @Override
                public void onItemClick(StoreResponse.TestSeriesItem item, int position) {

                    ProductRequest request = new ProductRequest(
                            "test-series",
                            null,
                            null,
                            null,
                            String.valueOf(item.id)
                    );

                    buyProduct(request);

                }
            });

            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.testSeriesList.setAdapter(cartAdapter);

            // Hides the book, daily card and golden card views, and shows the payment footer.
            binding.booksList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.cardList.setVisibility(View.GONE);
            binding.booksTitleText.setVisibility(View.GONE);
            binding.bookView.setVisibility(View.GONE);
            binding.goldenCardList.setVisibility(View.GONE);
            binding.emptyCartText.setVisibility(View.GONE);
            binding.dailyCardView.setVisibility(View.GONE);
            binding.cardBottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.cartTotalText.setVisibility(View.GONE);


            // The first test series supplies the amount and currency, as in the other modes.
            amount = testSeriesItems.get(0).discountPrice;
            currencyCode = testSeriesItems.get(0).currencyCode;

            boolean inr = currencyCode.equals("INR");
            binding.razorRecommendText.setVisibility(inr ? View.VISIBLE : View.INVISIBLE);
            binding.paypalRecommendText.setVisibility(inr ? View.INVISIBLE : View.VISIBLE);


            binding.cardTitleText.setText(new StringBuilder().append(testSeriesItems.get(0).currencySymbol).append("").append(testSeriesItems.get(0).discountPrice));
            binding.cartSubtotalText.setText(new StringBuilder().append(testSeriesItems.get(0).currencySymbol).append("").append(testSeriesItems.get(0).discountPrice));
            binding.goldenCardTitleText.setText(new StringBuilder().append(testSeriesItems.get(0).currencySymbol).append("").append(testSeriesItems.get(0).discountPrice));

        } else {

            // Any other IsFrom value shows the whole cart, which loadCart fetches asynchronously.
            // Until its response arrives, amount and currencyCode are still null.
            loadCart();
        }

        // The two radio buttons are kept mutually exclusive by hand: checking one unchecks the
        // other. Unchecking fires the other listener with isChecked false, which does nothing, so
        // the two listeners don't call each other in a loop.
        binding.razorPayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.paypalRadio.setChecked(false);
                }
            }
        });

        binding.paypalRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.razorPayRadio.setChecked(false);
                }
            }
        });

        // Place Order requires a payment method to be chosen. PayPal launches Drop-in; otherwise
        // Razorpay Checkout opens with the current amount and currency.
        binding.btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.paypalRadio.isChecked() || binding.razorPayRadio.isChecked()) {
                    if (binding.paypalRadio.isChecked()) {

                        // The Drop-in request carries paypalToken as its client token. Its result
                        // comes back to onActivityResult under dropInRequestCode.
                        DropInRequest dropInRequest = new DropInRequest();
                        dropInRequest.clientToken(paypalToken);

                        Intent intent = new Intent(CheckoutPayplActivity.this, DropInActivity.class)
                                .putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", dropInRequest);
                        startActivityForResult(intent, dropInRequestCode);

                    } else {
                        // The Razorpay key id is read from a string resource, not built in code.
                        final Checkout co = new Checkout();
                        co.setKeyID(getResources().getString(R.string.PaymentGatewayKeyLive));

                        JSONObject options;
                        try {
                            options = new JSONObject();
                        } catch (Exception e) {
                            Toast.makeText(CheckoutPayplActivity.this, new StringBuilder().append("Error in payment: ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // The name and the prefill email and contact come from the stored user
                            // preferences. The description text is fixed whatever the mode.
                            options.put("name", prefs.getName());
                            options.put("description", "Books Purchase Order");
                            options.put("image", "");
                            options.put("theme.color", "#3399cc");
                            // The currency must be the one the amount is priced in. Both come from
                            // the same item or from the same cart total.
                            options.put("currency", currencyCode);
                            // Razorpay expects the amount in the smallest currency unit, a whole number
                            long price = Math.round(Double.parseDouble(amount) * 100);
                            // For example, "499.50" becomes 499.5 × 100 = 49950. Math.round
                            // absorbs floating-point error: 19.99 × 100 gives 1998.9999999999998,
                            // which rounds to 1999. A null or non-numeric amount throws and ends
                            // in the error toast below.
                            options.put("amount", price);
                            options.put("prefill.email", prefs.getEmail());
                            options.put("prefill.contact", prefs.getMobile());

                            // Opens the Razorpay payment screen. The outcome arrives later through
                            // this activity's PaymentResultListener methods, not as a return
                            // value.
                            co.open(CheckoutPayplActivity.this, options);
                        } catch (Exception e) {
                            Toast.makeText(CheckoutPayplActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {

                    Toast.makeText(CheckoutPayplActivity.this, "Select Payment Method", Toast.LENGTH_SHORT).show();

                }
            }
        });


        // The PayPal token is requested once per onCreate, alongside any cart load.
        // PaypalTokenCallback handles the response and receives this activity.
        apiService.getPaypalAccessToken()
                .enqueue(new PaypalTokenCallback(CheckoutPayplActivity.this));

    }


    /**
     * Maps the current mode to a product type and exactly one id field, then verifies that
     * single-product purchase. In cart mode ("Cart" or any unrecognised value), it submits the
     * whole cart instead. Status "1" marks success, and the Razorpay payment id is forwarded.
     */
    @Override
    public void onPaymentSuccess(String razorPaymentID) {

        try {

            String productId = null, cardId = null, testSeriesId = null, ebookId = null;
            String productName = null;

            if (isFrom.equals("1")) {
                // The book id is already a string; card and test series ids are converted with
                // String.valueOf.
                productId = bookItems.get(0).id;
                productName = "book";
            } else if (isFrom.equals("2")) {
                cardId = String.valueOf(cardItems.get(0).id);
                productName = "daily-card";
            } else if (isFrom.equals("3")) {
                // Golden card ids travel in the ebookId argument of verifyPayment, not in cardId.
                ebookId = String.valueOf(cardItems.get(0).id);
                productName = "golden-card";
            } else if (isFrom.equals("4")) {
                testSeriesId = String.valueOf(testSeriesItems.get(0).id);
                productName = "test-series";
            } else {

                submitOrder("1", razorPaymentID, null, null);

                return;

            }

            verifyPayment("1", razorPaymentID, null, null, productName, productId, cardId, ebookId, testSeriesId);


        } catch (Exception e) {
        }
    }

    /**
     * Follows the same mapping as onPaymentSuccess, but with status "0", an empty payment id, and
     * Razorpay's integer error code turned into a string along with its message. Failed attempts
     * are therefore sent to the same endpoints as successful ones.
     */
    @Override
    public void onPaymentError(int i, String error) {

        try {

            String productId = null, cardId = null, testSeriesId = null, ebookId = null;
            String productName = null;

            if (isFrom.equals("1")) {
                productId = bookItems.get(0).id;
                productName = "book";
            } else if (isFrom.equals("2")) {
                cardId = String.valueOf(cardItems.get(0).id);
                productName = "daily-card";
            } else if (isFrom.equals("3")) {
                ebookId = String.valueOf(cardItems.get(0).id);
                productName = "golden-card";
            } else if (isFrom.equals("4")) {
                testSeriesId = String.valueOf(testSeriesItems.get(0).id);
                productName = "test-series";
            } else {

                submitOrder("0", "", String.valueOf(i), error);

                return;

            }

            verifyPayment("0", "", String.valueOf(i), error, productName, productId, cardId, ebookId, testSeriesId);


        } catch (Exception e) {
        }
    }

    /**
     * Builds a PaymentVerifyRequest from the payment result, the current amount and the product
     * fields, and posts it with buyNow. On a successful response with a body, it shows the
     * server's message in a dialog whose OK opens OrderConformationActivity with the server status
     * and isFrom, then closes this screen.
     */
    public void verifyPayment(String status, String razorPaymentID,
                              String errorCode, String error,
                              String productName, String productId,
                              String cardId, String ebookId,
                              String testSeriesId) {

        // order id: user id + current time + a four-digit random number
        Random rand = new Random();
        // nextInt(9000) returns 0 to 8999, so adding 1000 gives 1000 to 9999, always four digits.
        int randomNum = rand.nextInt((9999 - 1000) + 1) + 1000;
        // The leading empty string makes the parts join as text rather than add as numbers. User
        // id 42, the current millisecond count and 5731 therefore concatenate into one long digit
        // string starting with 42 and ending with 5731.
        orderId = "" + prefs.getUserId() + System.currentTimeMillis() + randomNum;

        PaymentVerifyRequest request = new PaymentVerifyRequest(
                status,
                orderId,
                razorPaymentID,
                amount,
                errorCode,
                error,
                productId,
                productName,
                cardId,
                ebookId,
                testSeriesId
        );


        // The loader stays up until the response or the failure callback dismisses it.
        progressDialog.show(getString(R.string.loading));

        apiService.buyNow(prefs.getAccessToken(), request).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        progressDialog.dialog.dismiss();
                    } catch (Exception e) {
                    }
                    // The dialog is shown only for a successful HTTP response that has a parsed
                    // body.
                    if (response.body() != null) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(CheckoutPayplActivity.this);
                        builder.setMessage(response.body().message);
                        // Non-cancelable, so the user must press OK, and OK is the only way this
                        // dialog leads to the confirmation screen.
                        builder.setCancelable(false);
                        builder.setTitle("Order");

                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();

                                        Intent intent = new Intent(CheckoutPayplActivity.this, OrderConformationActivity.class);
                                        // The body is read again inside the click. Retrofit's
                                        // body() returns the same parsed object, and its data
                                        // field must be non-null.
                                        intent.putExtra("Status", response.body().data.status);
                                        intent.putExtra("IsFrom", isFrom);

                                        startActivity(intent);

                                        // finish removes this checkout from the back stack, so
                                        // Back on the confirmation screen does not return to the
                                        // paid order.
                                        finish();

                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                try {
                    progressDialog.dialog.dismiss();
                } catch (Exception e) {
                }

                // Only a NetworkException produces an error dialog; other failures just hide the
                // loader.
                if (t instanceof NetworkException) {
                    DialogUtils.showError(CheckoutPayplActivity.this, t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the tapped item as a ProductRequest to the removeItemFromCart endpoint. On a
     * successful response with a body, it toasts the server message, switches the screen into cart
     * mode and reloads the cart, so the lists and total then reflect the server's cart.
     */
    public void buyProduct(ProductRequest request) {
        progressDialog.show(getString(R.string.loading));

        apiService.removeItemFromCart(prefs.getAccessToken(), request).enqueue(new Callback<StatusDataResponse>() {
            @Override
            public void onResponse(Call<StatusDataResponse> call, Response<StatusDataResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        progressDialog.dialog.dismiss();
                    } catch (Exception e) {
                    }

                    StatusDataResponse products = response.body();

                    if (products != null) {

                        Toast.makeText(CheckoutPayplActivity.this, products.message, Toast.LENGTH_SHORT).show();
                        isFrom = "Cart"; // the screen shows the cart from here on, and pays for it
                        // loadCart replaces the section adapters and overwrites amount and
                        // currencyCode with the cart total.
                        loadCart();

                    }
                }
            }

            @Override
            public void onFailure(Call<StatusDataResponse> call, Throwable t) {
                try {
                    progressDialog.dialog.dismiss();
                } catch (Exception e) {
                }

                if (t instanceof NetworkException) {
                    DialogUtils.showError(CheckoutPayplActivity.this, t.getMessage());
                }
            }
        });
    }

    /**
     * Cart counterpart of verifyPayment. It sends a PaymentResultRequest without product fields to
     * generateOrder, uses the same order id scheme, and ends with the same confirmation dialog.
     */
    public void submitOrder(String status, String razorPaymentID, String errorCode, String error) {
        Random rand = new Random();
        int randomNum = rand.nextInt((9999 - 1000) + 1) + 1000;
        orderId = "" + prefs.getUserId() + System.currentTimeMillis() + randomNum;

        PaymentResultRequest request = new PaymentResultRequest(
                status,
                orderId,
                razorPaymentID,
                amount,
                errorCode,
                error
        );

        // Shown before enqueuing, so the loader covers the whole round trip.
        progressDialog.show(getString(R.string.loading));

        apiService.generateOrder(prefs.getAccessToken(), request).enqueue(new Callback<OrderResultResponse>() {
            @Override
            public void onResponse(Call<OrderResultResponse> call, Response<OrderResultResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        progressDialog.dialog.dismiss();
                    } catch (Exception e) {
                    }
                    if (response.body() != null) {
                        if ("1".equals(response.body().data.status)) prefs.setCart("0"); // the paid cart is empty now
                        AlertDialog.Builder builder = new AlertDialog.Builder(CheckoutPayplActivity.this);
                        builder.setMessage(response.body().message);
                        builder.setCancelable(false);
                        builder.setTitle("Order");

                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();

                                        Intent intent = new Intent(CheckoutPayplActivity.this, OrderConformationActivity.class);
                                        intent.putExtra("Status", response.body().data.status);
                                        // isFrom is "Cart" or another non-product value here,
                                        // which tells the confirmation screen the payment was for
                                        // the cart.
                                        intent.putExtra("IsFrom", isFrom);

                                        startActivity(intent);

                                        finish();

                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }
            }

            @Override
            public void onFailure(Call<OrderResultResponse> call, Throwable t) {
                try {
                    progressDialog.dialog.dismiss();
                } catch (Exception e) {
                }

                if (t instanceof NetworkException) {
                    DialogUtils.showError(CheckoutPayplActivity.this, t.getMessage());
                }
            }
        });
    }

    /**
     * Matches the Drop-in result by request code. RESULT_OK carries a DropInResult,
     * RESULT_CANCELED means the user backed out, and any other code carries the error as a
     * serializable extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == dropInRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // the user canceled
            } else {
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            }
        }
    }

    /**
     * Fetches the cart and rebuilds each of its four sections. A non-empty section gets a new
     * adapter whose taps call buyProduct, and an empty section is hidden. It also recomputes the
     * stored cart count and sets amount, currencyCode and currencySymbol from the cart totals. A
     * false flag or a failed call clears the count and closes the screen.
     */
    public void loadCart() {

        progressDialog.show(getString(R.string.loading));

        apiService.getCart(prefs.getAccessToken()).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        progressDialog.dialog.dismiss();
                    } catch (Exception e) {
                    }
                    if (response.body() != null) {

                        if (response.body().flag) {

                            // The book section runs first and resets the stored count to the
                            // number of books, or to 0 when there are none. The later sections add
                            // to that value, so this order must stay.
                            if (response.body().data.book != null && response.body().data.book.size() > 0) {

                                prefs.setCart(String.valueOf(response.body().data.book.size()));

                                ReviewOrderAdapter bookAdapter = new ReviewOrderAdapter(CheckoutPayplActivity.this, response.body().data.book, new ReviewOrderAdapter.ReviewOrderListener() {
                                    @Override
                                    public void onItemClick(StoreResponse.BookItem item, int position) {

                                        ProductRequest request = new ProductRequest(
                                                "book",
                                                item.id,
                                                null,
                                                null,
                                                null
                                        );

                                        buyProduct(request);


                                    }
                                });


                                binding.booksList.setAdapter(bookAdapter);

                                binding.cardBottomContainer.setVisibility(View.VISIBLE);
                                binding.bottomLayout.setVisibility(View.VISIBLE);

                                binding.booksList.setVisibility(View.VISIBLE);
                                binding.cartTotalText.setVisibility(View.GONE);

                            } else {

                                prefs.setCart("0");

                                binding.titleText.setVisibility(View.GONE);
                                binding.separatorView.setVisibility(View.GONE);
                                binding.booksList.setVisibility(View.GONE);

                            }


                            if (response.body().data.dailyCard != null && response.body().data.dailyCard.size() > 0) {

                                // Adds to the count stored by the book section. With 2 books, 1
                                // daily card, no golden cards and 3 test series, the stored value
                                // goes 2, 3, 3, 6. Integer.parseInt needs getCart to return a
                                // number.
                                int count = Integer.parseInt(prefs.getCart()) + response.body().data.dailyCard.size();
                                prefs.setCart(String.valueOf(count));

                                DailyCardCartAdapter dailyCardAdapter = new DailyCardCartAdapter(CheckoutPayplActivity.this, response.body().data.dailyCard, new DailyCardCartAdapter.DailyCardListener() {
                                    @Override
                                    public void onItemClick(StoreResponse.CardItem item, int position) {

                                        ProductRequest request = new ProductRequest(
                                                "daily-card",
                                                null,
                                                String.valueOf(item.id),
                                                null,
                                                null
                                        );

                                        buyProduct(request);

                                    }
                                });

                                binding.cardList.setAdapter(dailyCardAdapter);

                                // booksTitleText and bookView are shown and hidden together with
                                // the daily card list, so they act as that section's header in
                                // cart mode.
                                binding.booksTitleText.setVisibility(View.VISIBLE);
                                binding.bookView.setVisibility(View.VISIBLE);
                                binding.cardList.setVisibility(View.VISIBLE);

                            } else {

                                binding.booksTitleText.setVisibility(View.GONE);
                                binding.bookView.setVisibility(View.GONE);
                                binding.cardList.setVisibility(View.GONE);

                            }


                            if (response.body().data.goldencard != null && response.body().data.goldencard.size() > 0) {

                                // Same accumulation as the daily cards, continuing from whatever
                                // the previous sections stored.
                                int count = Integer.parseInt(prefs.getCart()) + response.body().data.goldencard.size();
                                prefs.setCart(String.valueOf(count));

                                DailyCardCartAdapter goldenCardAdapter = new DailyCardCartAdapter(CheckoutPayplActivity.this, response.body().data.goldencard, new DailyCardCartAdapter.DailyCardListener() {
                                    @Override
                                    public void onItemClick(StoreResponse.CardItem item, int position) {

                                        ProductRequest request = new ProductRequest(
                                                "golden-card",
                                                null,
                                                null,
                                                String.valueOf(item.id),
                                                null
                                        );

                                        buyProduct(request);

                                    }
                                });

                                binding.goldenCardList.setAdapter(goldenCardAdapter);

                                // emptyCartText and dailyCardView are shown and hidden together
                                // with the golden card list, so in cart mode they act as that
                                // section's header.
                                binding.emptyCartText.setVisibility(View.VISIBLE);
                                binding.goldenCardList.setVisibility(View.VISIBLE);
                                binding.dailyCardView.setVisibility(View.VISIBLE);

                            } else {

                                binding.emptyCartText.setVisibility(View.GONE);
                                binding.dailyCardView.setVisibility(View.GONE);
                                binding.goldenCardList.setVisibility(View.GONE);

                            }


                            if (response.body().data.testSeries != null && response.body().data.testSeries.size() > 0) {

                                // Last step of the count: it ends as books plus daily cards plus
                                // golden cards plus test series.
                                int count = Integer.parseInt(prefs.getCart()) + response.body().data.testSeries.size();
                                prefs.setCart(String.valueOf(count));

                                CartAdapter cartAdapter = new CartAdapter(CheckoutPayplActivity.this, response.body().data.testSeries, new CartAdapter.CartItemClickListener() {
                                    @Override
                                    public void onItemClick(StoreResponse.TestSeriesItem item, int position) {

                                        ProductRequest request = new ProductRequest(
                                                "test-series",
                                                null,
                                                null,
                                                null,
                                                String.valueOf(item.id)
                                        );

                                        buyProduct(request);

                                    }
                                });

                                binding.testSeriesList.setAdapter(cartAdapter);

                                // testTitleText and goldenCardView are shown and hidden together
                                // with the test series list, so in cart mode they act as that
                                // section's header.
                                binding.testTitleText.setVisibility(View.VISIBLE);
                                binding.goldenCardView.setVisibility(View.VISIBLE);
                                binding.testSeriesList.setVisibility(View.VISIBLE);

                                binding.cardBottomContainer.setVisibility(View.VISIBLE);
                                binding.bottomLayout.setVisibility(View.VISIBLE);
                                binding.cartTotalText.setVisibility(View.GONE);

                            } else {

                                binding.testTitleText.setVisibility(View.GONE);
                                binding.goldenCardView.setVisibility(View.GONE);
                                binding.testSeriesList.setVisibility(View.GONE);

                            }

                            // The amount and currency come from the cart total rather than from
                            // any single item, so Place Order charges for the whole cart.
                            amount = response.body().data.totalAmount;

                            currencyCode = response.body().data.currencyCode;
                            currencySymbol = response.body().data.currencySymbol;

                            // Same recommendation rule as the direct modes, now based on the
                            // cart's currency.
                            boolean inr = currencyCode.equals("INR");
                            binding.razorRecommendText.setVisibility(inr ? View.VISIBLE : View.INVISIBLE);
                            binding.paypalRecommendText.setVisibility(inr ? View.INVISIBLE : View.VISIBLE);


                            binding.goldenCardTitleText.setText(new StringBuilder().append(response.body().data.currencySymbol).append("").append(response.body().data.totalAmount));
                            binding.cardTitleText.setText(new StringBuilder().append(response.body().data.currencySymbol).append("").append(response.body().data.totalAmount));
                            binding.cartSubtotalText.setText(new StringBuilder().append(response.body().data.currencySymbol).append("").append(response.body().data.totalAmount));

                        } else {

                            // A false flag is treated as an empty cart: the count is cleared, the
                            // footer hidden and the screen closed, since there is nothing to pay
                            // for.
                            prefs.setCart("0");

                            binding.booksList.setAdapter(null);
                            binding.bottomLayout.setVisibility(View.GONE);
                            binding.booksList.setVisibility(View.GONE);
                            binding.cartTotalText.setVisibility(View.VISIBLE);
                            binding.cardBottomContainer.setVisibility(View.GONE);

                            finish();

                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                try {
                    progressDialog.dialog.dismiss();
                } catch (Exception e) {
                }

                // A failed cart request is handled like an empty cart: the count is cleared, the
                // footer hidden and the screen closed.
                prefs.setCart("0");

                binding.booksList.setAdapter(null);
                binding.bottomLayout.setVisibility(View.GONE);
                binding.booksList.setVisibility(View.GONE);
                binding.cartTotalText.setVisibility(View.VISIBLE);
                binding.cardBottomContainer.setVisibility(View.GONE);

                finish();

                if (t instanceof NetworkException) {
                    DialogUtils.showError(CheckoutPayplActivity.this, t.getMessage());
                }
            }
        });
    }
}
