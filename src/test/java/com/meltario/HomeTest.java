/*
 * Robolectric tests of the signed-in home screen. Every test starts with home(), which logs in
 * through the inherited login helper and waits until the FAQ list holds three rows, so later
 * checks run on loaded content. Tests then drive views directly, by click or by synthetic touch
 * events. They check the banner pager, list counts, the fragment placed in main_frame, and the
 * intents recorded by the activity's shadow.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltario.activity.MainActivity;

import org.junit.Test;

import app.fragment.ContactUsFragment;
import app.fragment.TestSeriesFragment;

public class HomeTest extends AppTest {

    /**
     * Waits on the FAQ adapter's count rather than on a view, because the home content is filled
     * in after login returns. The count of three is the collapsed FAQ list that the FAQ test
     * starts from.
     */
    private MainActivity home() {
        MainActivity main = login("asha@example.com", "asha123");
        RecyclerView faq = main.findViewById(R.id.rv_faq);
        waitFor("home content", () -> faq.getAdapter() != null && faq.getAdapter().getItemCount() == 3);
        return main;
    }

    /** A finger tap, as the expandable list reads it from touch events. */
    private void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Aims at the row's centre in the list's own coordinates; for example, a row with top 0
        // and height 100 gives y = 50.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP at the same point, 50 ms apart, so the list reads a tap rather than a
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the main looper one second lets the expand or collapse and any posted work
        // finish before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * The row at this adapter position must be laid out, since findViewByPosition returns null for
     * rows that are not.
     */
    private String text(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void homeShowsBannersAndFreeBooksFromTheServer() {
        MainActivity main = home();
        assertEquals("Welcome Asha Rao", main.getToolbarTitle().getText().toString());
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView books = main.findViewById(R.id.rv_books_hc);
        waitFor("banners", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(4, books.getAdapter().getItemCount());
        android.widget.LinearLayout dots = main.findViewById(R.id.pager_dots);
        dots.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void faqTapShowsAnswerAndCollapsesTheOneOpenBefore() {
        MainActivity main = home();
        RecyclerView faq = main.findViewById(R.id.rv_faq);
        tap(faq, 0);
        assertEquals(4, faq.getAdapter().getItemCount());
        String firstAnswer = text(faq, 1);
        tap(faq, 2);
        assertEquals(4, faq.getAdapter().getItemCount());
        assertTrue(!text(faq, 2).equals(firstAnswer));
        assertEquals(faq.getAdapter().getItemViewType(0), faq.getAdapter().getItemViewType(1));
    }

    @Test
    public void homeCardOpensItsScreen() {
        MainActivity main = home();
        main.findViewById(R.id.card_test_series).performClick();
        waitFor("test series", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof TestSeriesFragment);
    }

    @Test
    public void contactUsOpensAViewIntentForEachIcon() {
        MainActivity main = home();
        main.findViewById(R.id.row_contact).performClick();
        waitFor("contact us", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof ContactUsFragment);
        for (int id : new int[] {R.id.img_facebook, R.id.img_insta, R.id.img_youtube}) {
            main.findViewById(id).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("https://"));
        }
    }
}
