/*
 * Gathers the home layout views under a LinearLayout root: five category cards, a view pager with
 * its dot indicator row, and two recycler lists. Every constructor argument except topContainer is
 * stored in a same-named final field.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewBinding for home layout
 */
public final class HomeLayoutBinding {

    public final LinearLayout root;
    public final CardView cardBooks;
    public final CardView cardDailyCards;
    public final CardView cardFreeContent;
    public final CardView cardGoldenCards;
    public final CardView cardTestSeries;
    public final LinearLayout pagerDots;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final ViewPager pager;

    /**
     * The five CardViews and the two RecyclerViews each share a type, so they bind purely by
     * position; passing topList and bottomList swapped would compile but expose the wrong lists.
     */
    public HomeLayoutBinding(LinearLayout root, CardView cardBooks, CardView cardDailyCards,
                             CardView cardFreeContent, CardView cardGoldenCards, CardView cardTestSeries,
                             LinearLayout pagerDots, RelativeLayout topContainer,
                             RecyclerView topList, RecyclerView bottomList, ViewPager pager) {
        this.root = root;
        this.cardBooks = cardBooks;
        this.cardDailyCards = cardDailyCards;
        this.cardFreeContent = cardFreeContent;
        this.cardGoldenCards = cardGoldenCards;
        this.cardTestSeries = cardTestSeries;
        this.pagerDots = pagerDots;
        this.topList = topList;
        this.bottomList = bottomList;
        this.pager = pager;
    }
}
