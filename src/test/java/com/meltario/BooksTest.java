/*
 * Drives the book store, book details, the checkout hand-off, My Books and the chapter and reader
 * screens through Robolectric, against a test server whose JSON state the tests read and change.
 * Most tests sign in, open a screen by clicking a row, then poll with waitFor until the list or
 * text they check has arrived. The store, names and tap helpers wrap those steps. Two tests skip
 * navigation and start ChapterListActivity directly with the extras the home screen's free-book
 * row uses.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltario.activity.BookReadingActivity;
import com.meltario.activity.ChapterListActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.ProductDetailsActivity;
import com.meltario.payment.CheckoutPayplActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.response.BookCatalogResponse;
import app.ui.adapter.SearchBookAdapter;

public class BooksTest extends AppTest {

    /** Opens the store from the drawer and waits until the first category's list is in. */
    private MainActivity store(String email, String password) {
        MainActivity main = login(email, password);
        click(main, R.id.row_books);
        // The first page must be in before anything scrolls. Five is a lower bound that holds
        // then, because the first category reaches exactly 7 books only after a scroll asks for
        // its next page.
        waitFor("first page", () -> names(main).size() >= 5);
        return main;
    }

    /**
     * Reads names from the adapter's filteredBooks rather than from row views, so rows not yet
     * laid out still count. It returns an empty list while the list view is absent or carries
     * another adapter, so the waitFor conditions that poll it do not throw before the store is
     * shown.
     */
    private static List<String> names(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_books_listing);
        List<String> names = new ArrayList<>();
        if (list != null && list.getAdapter() instanceof SearchBookAdapter) {
            for (BookCatalogResponse.BookCatalogItem b : ((SearchBookAdapter) list.getAdapter()).filteredBooks) names.add(b.name);
        }
        return names;
    }

    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A row's view holder exists only after the list has laid it out following the scroll, and
        // findViewHolderForAdapterPosition returns null until then, so the click waits for it.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Assumes the id names a TextView in the activity; an id that isn't there throws a
     * NullPointerException and fails the test.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storePagesThroughACategoryAndSwitchesToAnother() {
        MainActivity main = store("ben@example.com", "ben123");
        // The store opens on its first category, Medical.
        assertEquals("Medical", text(main, R.id.txt_toolbar_title));
        RecyclerView list = main.findViewById(R.id.rv_books_listing);
        // Scrolling to the fifth row asks for the next page, after which the category holds 7
        // books with Forensic Handbook last.
        list.scrollToPosition(4);
        waitFor("second page", () -> names(main).size() == 7);
        assertEquals("Forensic Handbook", names(main).get(6));

        // Position 1 of the category list is Engineering, which has only two books and so no
        // second page.
        tap(main.findViewById(R.id.rv_books_category), 1);
        waitFor("Engineering books", () -> names(main).equals(List.of("Circuit Theory", "Thermodynamics")));
        assertEquals("Engineering", text(main, R.id.txt_toolbar_title));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Back on the first category, scrolling to the fifth row again must bring the list back to
        // all 7 books.
        tap(main.findViewById(R.id.rv_books_category), 0);
        list.scrollToPosition(4);
        waitFor("Medical with its second page", () -> names(main).size() == 7);
    }

    @Test
    public void anEmptyCatalogShowsTheServersMessage() {
        // An empty book_categories array in the server state leaves the store nothing to list, so
        // opening it shows the server's message in a dialog.
        server.state().add("book_categories", new JsonArray());
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.row_books);
        assertEquals("Book category list", message(dialog()));
    }

    @Test
    public void nameSearchFillsTheBookListAndKeepsTheCategories() {
        MainActivity main = store("ben@example.com", "ben123");
        // The search starts only after both pages of the first category are in.
        waitFor("second page", () -> names(main).size() == 7);
        ((TextView) main.findViewById(R.id.edt_search_books)).setText("phy");
        waitFor("results", () -> names(main).equals(List.of("Physiology Notes")));
        // The search replaces the book list but leaves the category list with its two categories.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_books_category)).getAdapter().getItemCount());
    }

    @Test
    public void bookGoesToTheCartAndIsBoughtAloneThroughCheckout() {
        MainActivity main = store("ben@example.com", "ben123");
        // Row 2 of the first category is the book with id 3, priced at $7.
        tap(main.findViewById(R.id.rv_books_listing), 2);
        ProductDetailsActivity details = next(main, ProductDetailsActivity.class);
        assertEquals("$7", text(details, R.id.txt_price));

        click(details, R.id.btn_add_to_cart);
        // The same button turns into Go To Cart once the server has taken the book. Its second
        // click below opens the cart instead of adding the book again.
        waitFor("Go To Cart", () -> text(details, R.id.btn_add_to_cart).equals("Go To Cart"));
        assertEquals("1", text(details, R.id.txt_cart_qty));
        // Index 1 of the server's users array is the account signed in here; its cart.book array
        // now holds only id 3.
        JsonObject ben = server.state().getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("[3]", ben.getAsJsonObject("cart").get("book").toString());

        click(details, R.id.btn_add_to_cart);
        // The second click starts an activity whose IsFrom extra is Cart.
        assertEquals("Cart", org.robolectric.Shadows.shadowOf(details).getNextStartedActivity().getStringExtra("IsFrom"));
        click(details, R.id.btn_buy_now);
        // Buy now checks out only this book, not the whole cart, so the checkout lists it alone at
        // its $7 price.
        CheckoutPayplActivity checkout = next(details, CheckoutPayplActivity.class);
        assertEquals("Pharmacology Primer", checkout.bookItems.get(0).name);
        assertEquals("$7", text(checkout, R.id.txt_cart_subtotal));
    }

    @Test
    public void boughtBookIsInMyBooksWithItsChapters() {
        // This account owns one book, Microbiology Atlas, which has two chapters.
        MainActivity main = login("asha@example.com", "asha123");
        click(main, R.id.row_my_books);
        // The My Books list and its adapter appear only after the fragment has loaded and the
        // server has replied, so both are polled.
        waitFor("my books", () -> main.findViewById(R.id.rv_books_list) != null
                && ((RecyclerView) main.findViewById(R.id.rv_books_list)).getAdapter() != null);
        RecyclerView books = main.findViewById(R.id.rv_books_list);
        assertEquals(1, books.getAdapter().getItemCount());
        tap(books, 0);
        ChapterListActivity chapters = next(main, ChapterListActivity.class);
        RecyclerView list = chapters.findViewById(R.id.rv_chapter_list);
        waitFor("chapters", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Microbiology Atlas", text(chapters, R.id.txt_toolbar_title));
    }

    @Test
    public void myBooksWithoutBooksOffersTheStore() {
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.row_my_books);
        // An account without bought books gets an empty state with a Check Now button, and that
        // button leads to the store list.
        waitFor("empty state", () -> main.findViewById(R.id.btn_check_now) != null
                && main.findViewById(R.id.btn_check_now).getVisibility() == View.VISIBLE);
        click(main, R.id.btn_check_now);
        waitFor("store", () -> names(main).size() >= 5);
    }

    /** ChapterListActivity as the home screen's free-book row starts it. */
    private ChapterListActivity freeBook(String id, String name) {
        login("ben@example.com", "ben123");
        // IsFrom "1" marks the free-book route. Id picks the book, and Name is the title the
        // reader screen later shows in its toolbar.
        Intent intent = new Intent().putExtra("Id", id).putExtra("Name", name).putExtra("IsFrom", "1");
        // setup() runs create, start and resume, so the activity's first load has begun by the
        // time this returns.
        return Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
    }

    @Test
    public void freeChapterOpensInTheReaderWithItsPageCount() {
        ChapterListActivity chapters = freeBook("1", "Anatomy Basics");
        tap(chapters.findViewById(R.id.rv_chapter_list), 0);
        BookReadingActivity reader = next(chapters, BookReadingActivity.class);
        assertEquals("Anatomy Basics", text(reader, R.id.txt_toolbar_title));
        // The page count arrives after the chapter's content loads. Chapter one of book 1 has two
        // pages.
        waitFor("page count", () -> text(reader, R.id.txt_page_count).equals("2 pages"));
    }

    @Test
    public void bookWithoutChaptersShowsTheEmptyView() {
        // Book 7 has no chapters, so the chapter list is GONE and the empty text is shown.
        ChapterListActivity chapters = freeBook("7", "Forensic Handbook");
        waitFor("empty view", () -> chapters.findViewById(R.id.txt_no_chapters).getVisibility() == View.VISIBLE);
        assertTrue(chapters.findViewById(R.id.rv_chapter_list).getVisibility() == View.GONE);
    }
}
