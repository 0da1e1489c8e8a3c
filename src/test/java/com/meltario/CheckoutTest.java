/*
 * Exercises CheckoutPayplActivity, the review and payment screen, opened both from the toolbar
 * cart and from a single item's buy now. It then follows payment results through to the order
 * confirmation screen. Cart contents are set up before login by writing ids straight into a user's
 * cart in the server's JSON state. Results are checked on screen and in that state's orders, owns
 * and cart entries. buyNow builds the review screen with IsFrom and one item as a JSON list under
 * the given extra key. onPaymentSuccess and onPaymentError are called directly, with no payment
 * screen involved.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltario.activity.MainActivity;
import com.meltario.activity.OrderConformationActivity;
import com.meltario.payment.CheckoutPayplActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsManager;

public class CheckoutTest extends AppTest {

    @Test
    public void cartFromToolbarListsWhatWasAddedAndRemovingItemsRemovesThemOnServer() {
        // The ids go into the cart before login so the cart screen's first load sees them: book 3
        // and daily card 2.
        putInCart("ben@example.com", "book", 3);
        putInCart("ben@example.com", "daily-card", 2);
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.rl_cart_container);
        CheckoutPayplActivity cart = next(main, CheckoutPayplActivity.class);
        RecyclerView books = cart.findViewById(R.id.rv_books_list), cards = cart.findViewById(R.id.rv_card_list);
        waitFor("cart", () -> books.getChildCount() == 1 && cards.getChildCount() == 1);
        assertEquals("Pharmacology Primer", text(books.getChildAt(0), R.id.txt_books_name));
        assertEquals("Pharmacology Daily Card", text(cards.getChildAt(0), R.id.txt_module_name));
        // The $10 subtotal is $7 for the book plus $3 for the card; the $3 left once the book is
        // removed confirms the split.
        assertEquals("$10", text(cart.getWindow().getDecorView(), R.id.txt_cart_subtotal));
        assertEquals(View.VISIBLE, cart.binding.paypalRecommendText.getVisibility()); // USD: PayPal is the one recommended
        // In a USD cart, Razorpay's recommendation is INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, cart.binding.razorRecommendText.getVisibility());

        // Deleting the only book removes it from the server cart and hides the book list. The
        // subtotal drops to the card's $3 and the badge count in preferences becomes "1".
        books.getChildAt(0).findViewById(R.id.img_delete).performClick();
        waitFor("book removed", () -> books.getVisibility() == View.GONE);
        assertEquals("[]", cart("ben@example.com").get("book").toString());
        assertEquals("$3", text(cart.getWindow().getDecorView(), R.id.txt_cart_subtotal));
        assertEquals("1", new PrefsManager(cart).getCart());

        cards.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // Deleting the last item finishes the screen.
        waitFor("empty cart closes", cart::isFinishing);
        // The cart total text is still VISIBLE while the screen finishes.
        assertEquals(View.VISIBLE, cart.binding.cartTotalText.getVisibility());
        assertEquals("0", new PrefsManager(cart).getCart());
    }

    @Test
    public void placingOrderWithRazorpayStartsRazorpayScreenAndMakesNoOrder() {
        login("asha@example.com", "asha123");
        // This is an INR golden card, and for that currency the Razorpay recommendation is the one
        // shown.
        CheckoutPayplActivity review = buyNow("3", "listCard", "{'id':2,'name':'<b>Neurology</b> Golden Card','price':'899',"
                + "'discount_percentage':'0','discount_price':'899','currency_code':'INR','currency_symbol':'₹'}");
        RecyclerView golden = review.findViewById(R.id.rv_golden_card_list);
        waitFor("card", () -> golden.getChildCount() == 1);
        assertEquals("Neurology Golden Card", text(golden.getChildAt(0), R.id.txt_module_name));
        assertEquals(View.VISIBLE, review.binding.razorRecommendText.getVisibility());
        assertEquals("0", new PrefsManager(review).getCart()); // reviewing one item leaves the cart badge alone

        // Place Order with no payment method checked starts nothing.
        click(review, R.id.btn_place_order);
        assertEquals(null, shadowOf(review).peekNextStartedActivity()); // no method chosen yet
        review.binding.razorPayRadio.setChecked(true);
        click(review, R.id.btn_place_order);
        waitFor("Razorpay screen", () -> shadowOf(review).peekNextStartedActivity() != null);
        // Once Razorpay is chosen, Razorpay's checkout activity is started, named by class. No
        // order is written until a payment result comes back.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.state().getAsJsonArray("orders").size());
    }

    @Test
    public void paymentSuccessForTheCartRecordsOrderGivesItemsAndOpensConfirmation() {
        // Golden card 3 is put into the cart before login.
        putInCart("ben@example.com", "golden-card", 3);
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.rl_cart_container);
        CheckoutPayplActivity cart = next(main, CheckoutPayplActivity.class);
        RecyclerView golden = cart.findViewById(R.id.rv_golden_card_list);
        waitFor("cart", () -> golden.getChildCount() == 1);

        // Called directly with a payment id. The server then records a paid order for the cart's
        // total of 14.
        cart.onPaymentSuccess("pay_T3st0001");
        AlertDialog placed = dialog();
        assertEquals("Order placed successfully", message(placed));
        // The dialog's positive button opens the confirmation screen.
        placed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderConformationActivity done = next(cart, OrderConformationActivity.class);
        assertEquals("Everything in your cart is yours now.", text(done.getWindow().getDecorView(), R.id.txt_order_detail));
        JsonObject order = server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("paid", order.get("status").getAsString());
        assertEquals("pay_T3st0001", order.get("transaction_id").getAsString());
        assertEquals("14", order.get("amount").getAsString());
        // Paying moves the card from the cart into owns, so the cart's golden-card array is empty
        // afterwards.
        assertEquals("[3]", user("ben@example.com").getAsJsonObject("owns").get("golden-card").toString());
        assertEquals("[]", cart("ben@example.com").get("golden-card").toString());

        click(done, R.id.btn_go_home);
        MainActivity home = next(done, MainActivity.class);
        // The badge on the new home screen reads "0".
        assertEquals("0", ((TextView) home.findViewById(R.id.txt_cart_qty)).getText().toString());
    }

    @Test
    public void paymentResultForOneTestSeriesBuysItOnlyWhenPaid() {
        login("ben@example.com", "ben123");
        String test = "{'id':4,'name':'Pharmacology Pro','price':'3','discount_percentage':'10','discount_price':'3',"
                + "'currency_code':'USD','currency_symbol':'$'}";
        // The same test-series item is reviewed on two separate screens: the first attempt fails,
        // the second is paid.
        CheckoutPayplActivity failed = buyNow("4", "listTest", test);
        // Error code 2 comes with a message, and that message is stored as the failed order's
        // reason.
        failed.onPaymentError(2, "Payment cancelled by user");
        AlertDialog refused = dialog();
        assertEquals("Payment failed, nothing was purchased", message(refused));
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderConformationActivity notDone = next(failed, OrderConformationActivity.class);
        assertEquals("Your payment did not go through.", text(notDone.getWindow().getDecorView(), R.id.txt_order_status));
        // Even the failed attempt writes an order, at index 0 with status failed, and it grants
        // nothing.
        JsonObject order = server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("failed", order.get("status").getAsString());
        assertEquals("Payment cancelled by user", order.get("reason").getAsString());
        assertFalse(user("ben@example.com").getAsJsonObject("owns").has("test-series"));

        CheckoutPayplActivity paid = buyNow("4", "listTest", test);
        paid.onPaymentSuccess("pay_T3st0002");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderConformationActivity done = next(paid, OrderConformationActivity.class);
        assertEquals("The test series is unlocked.", text(done.getWindow().getDecorView(), R.id.txt_order_detail));
        // Only the paid attempt adds test series 4 to owns.
        assertEquals("[4]", user("ben@example.com").getAsJsonObject("owns").get("test-series").toString());
    }

    @Test
    public void payPalWithTheDropInStandInMakesNoOrder() {
        login("ben@example.com", "ben123");
        CheckoutPayplActivity review = buyNow("1", "listBook", "{'id':'4','name':'Pathology Review','price':'7',"
                + "'discount_percentage':'10','discount_price':'6','currency_code':'USD','currency_symbol':'$'}");
        // The PayPal path needs the token fetched from the server first, so the test waits for
        // paypalToken before placing the order.
        waitFor("PayPal token", () -> review.paypalToken != null);
        review.binding.paypalRadio.setChecked(true);
        click(review, R.id.btn_place_order);
        // The drop-in intent is taken from the queue and run as its own activity, which finishes
        // at once. Its result code and intent are then handed back to the review screen by hand.
        Intent dropIn = shadowOf(review).getNextStartedActivity();
        assertEquals(DropInActivity.class.getName(), dropIn.getComponent().getClassName());
        Activity payPal = Robolectric.buildActivity(DropInActivity.class, dropIn).setup().get();
        assertTrue(payPal.isFinishing());
        shadowOf(review).receiveResult(dropIn, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        waitFor("nothing more", () -> true);
        // That result produces no order and starts no further screen.
        assertEquals(0, server.state().getAsJsonArray("orders").size());
        assertEquals(null, shadowOf(review).peekNextStartedActivity());
    }

    /** Opens the review screen as a detail screen's buy does: one item as a JSON list. */
    private CheckoutPayplActivity buyNow(String isFrom, String key, String item) {
        // replace turns every single quote into a double quote, so an item's text cannot contain
        // an apostrophe of its own. The item is then wrapped in brackets as a one-element array.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutPayplActivity.class)
                .putExtra("IsFrom", isFrom).putExtra(key, "[" + item.replace('\'', '"') + "]");
        return Robolectric.buildActivity(CheckoutPayplActivity.class, intent).setup().get();
    }

    private JsonObject user(String email) {
        // A linear search of the server's users by email; an unknown email fails the test with
        // that email as the message.
        for (var u : server.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals(email)) return u.getAsJsonObject();
        }
        throw new AssertionError(email);
    }

    private JsonObject cart(String email) {
        return user(email).getAsJsonObject("cart");
    }

    private void putInCart(String email, String type, int id) {
        // Creates the type's array on first use. Ids are appended, so adding the same id twice
        // lists it twice.
        if (!cart(email).has(type)) cart(email).add(type, new JsonArray());
        cart(email).getAsJsonArray(type).add(id);
    }

    /**
     * Looks up the id under any root, such as a list row or a window's decor view. An absent id
     * fails an assertion rather than causing a NullPointerException.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
