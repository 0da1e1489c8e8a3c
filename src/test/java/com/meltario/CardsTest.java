/*
 * Covers daily cards and golden cards: listing them, their details screens, adding to the
 * server-side cart, buying one from its details screen, and opening the topics and content of
 * bought cards. The local tap helper finds a row by its text. It binds each adapter position into
 * a fresh view holder and clicks the first one whose TextViews contain the words, so rows do not
 * need to be laid out or scrolled into view. Tests check results in the server's JSON state
 * through cart, and check the screens that follow through next. dailyCard loads the daily cards
 * fragment into MainActivity and returns the details screen of the named card.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltario.activity.CardDetailsActivity;
import com.meltario.activity.FreeContentGridActivity;
import com.meltario.activity.GoldenCardChapterListActivity;
import com.meltario.activity.GoldenCardDetailsActivity;
import com.meltario.activity.GoldenCardListActivity;
import com.meltario.activity.MainActivity;
import com.meltario.payment.CheckoutPayplActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.fragment.DailyCardsFragment;
import app.fragment.FreeContentFragment;
import app.fragment.GoldenCardCategoriesFragment;
import app.prefs.PrefsManager;

public class CardsTest extends AppTest {

    /** Waits for the list to show rows, then taps the row (bound by the list's adapter) whose text holds the words. */
    @SuppressWarnings("unchecked")
    private void tap(Activity activity, int listId, String words) {
        // The first laid-out row shows that the adapter has data. The search below then covers
        // every adapter position, laid out or not.
        waitFor("rows", () -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so rows that are off screen
            // or not yet laid out can still be read and clicked.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // contains matches any substring of the joined texts, so the first position in adapter
            // order whose text holds the words is the one clicked.
            if (texts(row.itemView).contains(words)) {
                row.itemView.performClick();
                return;
            }
        }
        // Fails the test when no position's text holds the words.
        throw new AssertionError("no row with " + words);
    }

    /**
     * Joins the text of every TextView under the view, depth first, each followed by a newline. A
     * view that is neither a TextView nor a ViewGroup gives an empty string. TextView subclasses
     * such as buttons count as text, and nothing beneath them is walked.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject cart(int user) {
        // The user argument is an index into the server's users array, not an id. Index 0 is the
        // account that owns cards, index 1 the one that owns none.
        return server.state().getAsJsonArray("users").get(user).getAsJsonObject().getAsJsonObject("cart");
    }

    private FreeContentFragment content(MainActivity main) {
        // Returns null when main_frame is empty and throws ClassCastException when another
        // fragment is there, which is why myCardsOpensACardsContent checks the type before calling
        // it.
        return (FreeContentFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    private CardDetailsActivity dailyCard(MainActivity main, String name) {
        // Loads the fragment directly instead of going through the drawer.
        main.loadFragment(new DailyCardsFragment(), null);
        tap(main, R.id.rv_daily_cards, name);
        return next(main, CardDetailsActivity.class);
    }

    @Test
    public void dailyCardsAddedWhileAwayAreShownOnReturn() {
        // The seeded cards are taken out and replaced by an empty array, so the first load shows
        // the empty text. They are put back before the activity resumes.
        JsonArray cards = server.state().remove("daily_cards").getAsJsonArray();
        server.state().add("daily_cards", new JsonArray());
        login("asha@example.com", "asha123");
        // A controller is built here so the test can drive pause and resume itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DailyCardsFragment fragment = new DailyCardsFragment();
        main.get().loadFragment(fragment, null);
        waitFor("no cards", () -> fragment.binding != null && fragment.binding.emptyText.getVisibility() == View.VISIBLE);

        server.state().add("daily_cards", cards);
        // Pause then resume stands for returning to the screen. The cards only appear if the
        // fragment asks the server again at that point.
        main.pause().resume();
        waitFor("cards", () -> fragment.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.emptyText.getVisibility());
    }

    @Test
    public void dailyCardDetailsAddToCart() {
        MainActivity main = login("asha@example.com", "asha123");
        CardDetailsActivity details = dailyCard(main, "Pharmacology Daily Card");
        assertEquals("Pharmacology Daily Card", text(details, R.id.txt_card_name));
        // The price is shown with the card's own currency symbol.
        assertEquals("₹134", text(details, R.id.txt_card_price));

        click(details, R.id.btn_add_to_cart);
        waitFor("added", () -> text(details, R.id.btn_add_to_cart).equals("Go To Cart"));
        // The daily-card array in the first account's server cart now holds id 2.
        assertEquals("[2]", cart(0).get("daily-card").toString());
        assertEquals("1", text(details, R.id.txt_cart_qty));

        // A second click goes to the cart, through an activity whose IsFrom extra is Cart.
        click(details, R.id.btn_add_to_cart);
        assertEquals("Cart", shadowOf(details).getNextStartedActivity().getStringExtra("IsFrom"));
    }

    @Test
    public void boughtCardIsNotAddedToCart() {
        MainActivity main = login("asha@example.com", "asha123");
        // The first account already owns this card, so the add is refused with a toast. The button
        // keeps its label and the local cart count stays "0".
        CardDetailsActivity details = dailyCard(main, "Anatomy Daily Card");
        click(details, R.id.btn_add_to_cart);
        waitFor("toast", () -> "You have already purchased this item".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Add To Cart", text(details, R.id.btn_add_to_cart));
        assertEquals("0", new PrefsManager(details).getCart());
    }

    @Test
    public void buyingOneCardFromItsDetailsReviewsThatCard() {
        MainActivity main = login("asha@example.com", "asha123");
        CardDetailsActivity details = dailyCard(main, "Pathology Daily Card");
        click(details, R.id.btn_buy_now);
        // peek leaves the intent queued so next() can still start the checkout from it. IsFrom "2"
        // and a listCard JSON array that begins with the card whose id is 3 describe a one-item
        // purchase.
        Intent buy = shadowOf(details).peekNextStartedActivity();
        assertEquals("2", buy.getStringExtra("IsFrom"));
        assertTrue(buy.getStringExtra("listCard").startsWith("[{\"id\":3,"));
        CheckoutPayplActivity review = next(details, CheckoutPayplActivity.class);
        RecyclerView cards = review.findViewById(R.id.rv_card_list);
        // The review lists exactly this one card, not the whole cart.
        waitFor("review rows", () -> cards.getChildCount() == 1);
        assertTrue(texts(cards.getChildAt(0)).contains("Pathology"));
    }

    @Test
    public void goldenCategoryListsItsCardsAndOneGoesToCart() {
        MainActivity main = login("ben@example.com", "ben123");
        main.loadFragment(new GoldenCardCategoriesFragment(), null);
        // The Pre-clinical category holds exactly one golden card, Histology.
        tap(main, R.id.rv_golden_cards_category, "Pre-clinical");
        GoldenCardListActivity cards = next(main, GoldenCardListActivity.class);
        assertEquals("Pre-clinical", text(cards, R.id.txt_toolbar_title));
        tap(cards, R.id.rv_cards, "Histology Golden Card");
        RecyclerView list = cards.findViewById(R.id.rv_cards);
        assertEquals(1, list.getAdapter().getItemCount());

        GoldenCardDetailsActivity details = next(cards, GoldenCardDetailsActivity.class);
        assertEquals("$14", text(details, R.id.txt_card_price));
        click(details, R.id.btn_add_to_cart);
        waitFor("added", () -> text(details, R.id.btn_add_to_cart).equals("Go To Cart"));
        // The second account's server cart now holds golden card id 3.
        assertEquals("[3]", cart(1).get("golden-card").toString());
        click(details, R.id.btn_buy_now);
        // Buy now on a golden card starts checkout with IsFrom "3", where a daily card uses "2".
        assertEquals("3", shadowOf(details).getNextStartedActivity().getStringExtra("IsFrom"));
    }

    @Test
    public void myGoldenCardListsTopicsAndATopicOpensItsContent() {
        MainActivity main = login("asha@example.com", "asha123");
        click(main, R.id.row_my_golden_cards);
        // The first account owns the Cardiology golden card, whose topic list holds two topics.
        tap(main, R.id.rv_my_golden_cards, "Cardiology Golden Card");
        GoldenCardChapterListActivity topics = next(main, GoldenCardChapterListActivity.class);
        tap(topics, R.id.rv_cards, "Arrhythmias");
        RecyclerView list = topics.findViewById(R.id.rv_cards);
        assertEquals(2, list.getAdapter().getItemCount());

        // The topic tap leaves the topic id "2" and mode 3 in preferences. These are the same
        // values ContentTest's openTopic stores before starting the grid. The card name travels as
        // an intent extra.
        PrefsManager prefs = new PrefsManager(topics);
        assertEquals("2", prefs.getCardId());
        assertEquals(3, prefs.getIsFromCard());
        FreeContentGridActivity grid = next(topics, FreeContentGridActivity.class);
        assertEquals("Cardiology Golden Card", grid.getIntent().getStringExtra("GoldenCardName"));
        // The grid's items load asynchronously, so they are polled before the first one is read.
        waitFor("topic content", () -> grid.items != null && !grid.items.isEmpty());
        assertEquals("Atrial Fibrillation", grid.items.get(0).name);
    }

    @Test
    public void goldenCardNotBoughtIsRefusedAndLeadsToItsDetails() {
        login("asha@example.com", "asha123");
        // The first account does not own card 2. The card's name carries HTML bold tags, which the
        // details screen must show as plain text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldenCardChapterListActivity.class)
                .putExtra("GoldenCardId", "2").putExtra("GoldenCardName", "<b>Neurology</b> Golden Card")
                .putExtra("GoldenCardDetails", "{\"id\":2,\"name\":\"<b>Neurology</b> Golden Card\"}");
        GoldenCardChapterListActivity topics = Robolectric.buildActivity(GoldenCardChapterListActivity.class, intent).setup().get();
        // The refusal dialog is already up once setup returns, before any tap.
        android.app.AlertDialog refusal = dialog();
        assertEquals("Please purchase this golden card", message(refusal));
        // The dialog's positive button opens the card's details screen and finishes the topic
        // list.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GoldenCardDetailsActivity details = next(topics, GoldenCardDetailsActivity.class);
        assertEquals("Neurology Golden Card", text(details, R.id.txt_card_name));
        assertTrue(topics.isFinishing());
    }

    @Test
    public void myCardsOpensACardsContent() {
        MainActivity main = login("asha@example.com", "asha123");
        click(main, R.id.row_my_cards);
        tap(main, R.id.rv_my_cards, "Anatomy Daily Card");
        // Tapping a bought card puts a FreeContentFragment in main_frame. Both that fragment's
        // arrival and its items are polled.
        waitFor("content", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof FreeContentFragment
                && content(main).items != null && !content(main).items.isEmpty());
        FreeContentFragment content = content(main);
        assertEquals("Femoral Triangle", content.items.get(0).name);
        assertEquals(2, content.items.size());
        // The toolbar shows the card's name.
        assertEquals("Anatomy Daily Card", main.getToolbarTitle().getText().toString());
    }

    @Test
    public void noCardsBoughtShowsTheWayToTheStore() {
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.row_my_cards);
        // isShown also requires every parent to be visible, not only the button.
        waitFor("empty state", () -> main.findViewById(R.id.btn_check_now) != null && main.findViewById(R.id.btn_check_now).isShown());
        assertEquals("You have not bought any daily card yet.", text(main, R.id.txt_no_daily_cards));
        click(main, R.id.btn_check_now);
        // Check Now leads to the daily cards list, where the seeded card can be found by its text.
        tap(main, R.id.rv_daily_cards, "Anatomy Daily Card");
    }
}
