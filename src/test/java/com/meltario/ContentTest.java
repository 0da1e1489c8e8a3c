/*
 * Tests the free content grid in its free, daily card and golden topic modes: paging, hashtag
 * search, rebuilding after recreation, and the full feed opened from a grid tap. The mode lives in
 * PrefsManager. isFromCard 0 is free content, 1 a bought daily card and 3 a golden card topic, and
 * saveCardInfo stores the id and title used in the last two. open and openTopic set these values
 * before the screen is created. addTopics grows the server's topics array so that a card or topic
 * has enough items for a second page. pick drives the hashtag box the way a user choosing a
 * suggestion would.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jsibbold.zoomage.ZoomageView;
import com.meltario.activity.FreeContentGridActivity;
import com.meltario.activity.FreeContentListActivity;
import com.meltario.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.response.ContentListResponse;
import app.fragment.FreeContentFragment;
import app.prefs.PrefsManager;

public class ContentTest extends AppTest {

    /** Signs in as asha and opens the free content screen in the mode its caller stores. */
    private FreeContentFragment open(int isFromCard, String cardId, String title) {
        MainActivity main = login("asha@example.com", "asha123");
        PrefsManager prefs = new PrefsManager(main);
        // With no card id only the mode is set, since free content needs no card.
        if (cardId != null) prefs.saveCardInfo(cardId, title);
        prefs.setIsFromCard(isFromCard);
        FreeContentFragment fragment = new FreeContentFragment();
        main.loadFragment(fragment, null);
        // Waits until the fragment has an adapter, because callers read its items right away.
        waitFor("first page", () -> fragment.adapter != null);
        return fragment;
    }

    private static List<String> names(List<ContentListResponse.TopicItem> items) {
        List<String> names = new ArrayList<>();
        for (ContentListResponse.TopicItem item : items) names.add(item.name);
        return names;
    }

    /** Adds n topics to the server's data, each with the given key (daily_card, golden_topic) set to 1. */
    private void addTopics(int n, String key) {
        // Ids run from 100 plus the array's size at each step, so the added topics never share an
        // id with each other.
        JsonArray topics = server.state().getAsJsonArray("topics");
        for (int i = 0; i < n; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", 100 + topics.size());
            t.addProperty("name", "Extra " + i);
            t.addProperty("description", "<p>More.</p>");
            t.add("hashtags", new JsonArray());
            // Setting daily_card or golden_topic to 1 attaches the topic to daily card 1 or golden
            // topic 1, the ids these tests open. For example, daily card 1 then holds its 2 seeded
            // topics plus 6 added ones, 8 in all.
            t.addProperty(key, 1);
            topics.add(t);
        }
    }

    /**
     * The item-click listener is called by hand with the hashtag's position in the names list. If
     * the hashtag is missing, indexOf yields -1 and the listener receives that.
     */
    private void pick(AutoCompleteTextView input, java.util.function.Supplier<List<String>> names, String hashtag) {
        waitFor("hashtags", () -> input.getAdapter() != null);
        // The text is set first so the box shows the hashtag the simulated click selects.
        input.setText(hashtag);
        input.getOnItemClickListener().onItemClick(null, null, names.get().indexOf(hashtag), 0);
    }

    @Test
    public void freeGridShowsPageOneThenPageTwoAndAHashtagNarrowsItUntilCleared() {
        FreeContentFragment fragment = open(0, null, null);
        assertEquals("Free Content", ((MainActivity) fragment.requireActivity()).getToolbarTitle().getText().toString());
        // Page one holds these 6 topics. Scrolling to the sixth row loads 2 more, for 8.
        assertEquals(List.of("Brachial Plexus", "Rotator Cuff", "Beta Blockers", "ACE Inhibitors", "Heart Sounds", "Study Plan"),
                names(fragment.items).subList(0, 6));
        fragment.binding.resultsList.scrollToPosition(5);
        waitFor("page 2", () -> fragment.adapter.getItemCount() == 8);
        assertEquals(List.of("Carpal Tunnel", "Mnemonics"), names(fragment.items).subList(6, 8));

        // The cardiology hashtag narrows the grid to its two topics.
        pick(fragment.binding.searchInput, () -> fragment.hashtagNames, "cardiology");
        waitFor("search", () -> fragment.adapter.getItemCount() == 2);
        assertEquals(List.of("ACE Inhibitors", "Heart Sounds"), names(fragment.items));

        // Clearing the text brings back the unfiltered grid from page one, which then pages to 8
        // again.
        fragment.binding.searchInput.setText("");
        waitFor("page 1 again", () -> fragment.adapter.getItemCount() >= 6);
        fragment.binding.resultsList.scrollToPosition(5);
        waitFor("page 2 again", () -> fragment.adapter.getItemCount() == 8);
    }

    @Test
    public void myCardsShowsTheCardsTopicsPageByPage() {
        addTopics(6, "daily_card");
        // The toolbar shows the title with its HTML tags stripped.
        FreeContentFragment fragment = open(1, "1", "<b>Anatomy</b> Daily Card");
        assertEquals("Anatomy Daily Card", ((MainActivity) fragment.requireActivity()).getToolbarTitle().getText().toString());
        assertEquals(List.of("Femoral Triangle", "Knee Joint"), names(fragment.items).subList(0, 2));
        fragment.binding.resultsList.scrollToPosition(5);
        // page 2 is appended to page 1, not put in its place
        waitFor("page 2", () -> fragment.adapter.getItemCount() == 8);
        // Extra 5 is the last added topic, at index 7 after the 2 seeded topics and Extra 0
        // through 4.
        assertEquals("Extra 5", fragment.items.get(7).name);
    }

    @Test
    public void turningTheScreenWhileTheGridLoadsBuildsItAgain() {
        login("asha@example.com", "asha123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        new PrefsManager(main.get()).setIsFromCard(0);
        main.get().loadFragment(new FreeContentFragment(), null);
        // Runs the pending transaction so the fragment is attached and loading before the
        // recreate.
        main.get().getSupportFragmentManager().executePendingTransactions();
        // the replies to the first screen come after it is gone
        main.recreate();
        // After recreate the fragment in main_frame is looked up again, and the new instance is
        // the one checked.
        FreeContentFragment fragment = (FreeContentFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // Both the first page and the hashtag names must arrive on the new instance.
        waitFor("first page", () -> fragment.adapter != null && fragment.hashtagNames != null);
        assertEquals("Brachial Plexus", fragment.items.get(0).name);
    }

    /** Starts the grid as a golden card's topic tap does. */
    private FreeContentGridActivity openTopic(PrefsManager prefs, String topicId, String topicName) {
        // The topic id and name go to preferences as card info, with mode 3, before the activity
        // is created. Only the golden card's name travels in the intent.
        prefs.saveCardInfo(topicId, topicName);
        prefs.setIsFromCard(3);
        Intent intent = new Intent().putExtra("GoldenCardName", "Cardiology Golden Card");
        FreeContentGridActivity grid = Robolectric.buildActivity(FreeContentGridActivity.class, intent).setup().get();
        waitFor("topic content", () -> grid.adapter != null);
        return grid;
    }

    @Test
    public void goldenTopicOpensItsGridPageByPage() {
        // Golden topic 1 has one seeded topic, so 7 added ones make 8 once the second page is in.
        addTopics(7, "golden_topic");
        FreeContentGridActivity grid = openTopic(new PrefsManager(login("asha@example.com", "asha123")), "1", "Heart Failure");
        assertEquals("Cardiology Golden Card", grid.binding.toolbar.toolbarTitle.getText().toString());
        assertEquals("HFrEF Treatment", grid.items.get(0).name);
        grid.binding.recyclerView.scrollToPosition(5);
        waitFor("page 2", () -> grid.adapter.getItemCount() == 8);
    }

    @Test
    public void aHashtagInAGoldenTopicSearchesThatTopic() {
        // topic 1 belongs to golden card 1, which also holds topic 2's "Atrial Fibrillation"
        PrefsManager prefs = new PrefsManager(login("asha@example.com", "asha123"));
        FreeContentGridActivity topic1 = openTopic(prefs, "1", "Heart Failure");
        pick(topic1.binding.searchInput, () -> topic1.hashtagNames, "cardiology");
        // The search counts as done once the progress dialog has closed, and only then are the
        // results read.
        waitFor("search", () -> !topic1.progressHelper.dialog.isShowing());
        assertEquals(List.of("HFrEF Treatment"), names(topic1.items));

        // searching golden card 2 (the topic's id; asha owns only card 1) would be refused
        FreeContentGridActivity topic2 = openTopic(prefs, "2", "Arrhythmias");
        // Topic 2's search returns only that topic's own item.
        pick(topic2.binding.searchInput, () -> topic2.hashtagNames, "cardiology");
        waitFor("search", () -> !topic2.progressHelper.dialog.isShowing());
        assertEquals(List.of("Atrial Fibrillation"), names(topic2.items));
    }

    @Test
    public void aTapOpensTheFeedAtThatItemWhichLoadsTheNextPageAndZooms() {
        // 28 extra topics give the card more than the grid holds at first, so the feed has a next
        // page to load.
        addTopics(28, "daily_card");
        FreeContentFragment fragment = open(1, "1", "<b>Anatomy</b> Daily Card");
        RecyclerView grid = fragment.binding.resultsList;
        waitFor("grid", () -> !fragment.loading && grid.findViewHolderForAdapterPosition(2) != null);
        int held = fragment.items.size();
        // Fewer than 30 items means the grid holds only part of the card's topics, so the feed
        // opened below still has a page to fetch.
        assertTrue(held < 30);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        FreeContentListActivity feed = next(fragment.requireActivity(), FreeContentListActivity.class);
        RecyclerView list = feed.binding.recyclerView;
        // The feed opens scrolled to the tapped grid position, 2.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("Anatomy Daily Card", feed.binding.toolbar.toolbarTitle.getText().toString());

        // a next page lost to a dropped connection is asked for again on the next scroll
        ConnectivityManager connectivity = (ConnectivityManager) feed.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, scrolling to the end shows the No Internet Connection dialog
        // instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.scrollToPosition(held - 1);
        assertEquals("No Internet Connection", message(dialog()));
        dialog().dismiss();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // After the network is back, the list scrolls to the top and then to the end again, and
        // that second scroll brings the retry.
        list.scrollToPosition(0);
        waitFor("top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        list.scrollToPosition(held - 1);
        // The next page adds 6 items. The first new one is Extra held-2, because the card's 2
        // seeded topics come before the added ones.
        waitFor("next page", () -> feed.items.size() == held + 6);
        assertEquals("Extra " + (held - 2), feed.items.get(held).name);

        list.scrollToPosition(3);
        waitFor("layout", () -> list.findViewHolderForAdapterPosition(3) != null);
        // Tapping a row's image opens a dialog holding a ZoomageView, and the dialog's close
        // button dismisses it.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_content).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertTrue(zoom.findViewById(R.id.img_document) instanceof ZoomageView);
        zoom.findViewById(R.id.img_close).performClick();
        assertTrue(!zoom.isShowing());
    }
}
