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

    public final LinearLayout header;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CardView cardFourth;
    public final CardView cardFifth;
    public final LinearLayout footer;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final ViewPager pager;

    /**
     * The five CardViews share a type, as do the two RecyclerViews, so they bind by position only.
     * Swapping them compiles but stores the wrong views. topContainer is the one argument not
     * kept.
     */
    public HomeLayoutBinding(LinearLayout header, CardView cardFirst, CardView cardSecond,
                             CardView cardThird, CardView cardFourth, CardView cardFifth,
                             LinearLayout footer, RelativeLayout topContainer,
                             RecyclerView topList, RecyclerView bottomList, ViewPager pager) {
        this.header = header;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.footer = footer;
        this.topList = topList;
        this.bottomList = bottomList;
        this.pager = pager;
    }
}
