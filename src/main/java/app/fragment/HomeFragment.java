package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltario.R;
import com.meltario.activity.MainActivity;

import java.util.List;

import app.ui.adapter.BannerSliderAdapter;
import app.net.ApiClient;
import app.net.ApiService;
import app.ui.binding.HomeLayoutBinding;
import app.expandable.ProgressDialogHelper;
import app.prefs.PrefsManager;
import d.m.d.m_2;
import app.expand.touch.d_2;
import app.expand.touch.e_2;
import app.expand.touch.f_2;

/**
 * Home screen with five navigation cards, a banner pager with dots, a horizontal book row and an
 * expandable FAQ list.
 */
public class HomeFragment extends m_2
        implements f_2.b, f_2.c_2 {

    public ApiService api;
    public ProgressDialogHelper loadingDialog;

    public int pageIndex;
    public ImageView[] dots;
    public BannerSliderAdapter session;
    public List<String> bannerUrls;

    public boolean loading = false;
    public RecyclerView.m_2 layoutManager;
    public RecyclerView.e_2 wrappedAdapter;
    public f_2 expandableManager;

    public PrefsManager session2;
    public HomeLayoutBinding binding;

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id tracks the view being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.card_books;
        CardView cardBooks = (CardView) view.findViewById(R.id.card_books);
        if (cardBooks != null) {
            id = R.id.card_daily_cards;
            CardView cardDailyCards = (CardView) view.findViewById(R.id.card_daily_cards);
            if (cardDailyCards != null) {
                id = R.id.card_free_content;
                CardView cardFreeContent = (CardView) view.findViewById(R.id.card_free_content);
                if (cardFreeContent != null) {
                    id = R.id.card_golden_cards;
                    CardView cardGoldenCards = (CardView) view.findViewById(R.id.card_golden_cards);
                    if (cardGoldenCards != null) {
                        id = R.id.card_test_series;
                        CardView cardTestSeries = (CardView) view.findViewById(R.id.card_test_series);
                        if (cardTestSeries != null) {
                            id = R.id.pager_dots;
                            LinearLayout pagerDots = (LinearLayout) view.findViewById(R.id.pager_dots);
                            if (pagerDots != null) {
                                id = R.id.rl_slider;
                                RelativeLayout sliderLayout = (RelativeLayout) view.findViewById(R.id.rl_slider);
                                if (sliderLayout != null) {
                                    id = R.id.rv_books_hc;
                                    RecyclerView booksList = (RecyclerView) view.findViewById(R.id.rv_books_hc);
                                    if (booksList != null) {
                                        id = R.id.rv_faq;
                                        RecyclerView faqList = (RecyclerView) view.findViewById(R.id.rv_faq);
                                        if (faqList != null) {
                                            id = R.id.view_pager;
                                            ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
                                            if (viewPager != null) {
                                                binding = new HomeLayoutBinding((LinearLayout) view, cardBooks, cardDailyCards,
                                                        cardFreeContent, cardGoldenCards, cardTestSeries, pagerDots,
                                                        sliderLayout, booksList, faqList, viewPager);

                                                api = ApiClient.getRetrofitInstance(z0()).create(ApiService.class);
                                                loadingDialog = new ProgressDialogHelper(y0());

                                                session2 = new PrefsManager(z0());

                                                // Restores the state that o0 saved under this same
                                                // key. It is null on first creation.
                                                Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
                                                expandableManager = new f_2(eimSavedState);
                                                // register this fragment as listener on the manager
                                                e_2 adapterWrapper = expandableManager.c;
                                                if (adapterWrapper != null) {
                                                    adapterWrapper.n = this;
                                                } else {
                                                    expandableManager.e_4 = this;
                                                }
                                                adapterWrapper = expandableManager.c;
                                                if (adapterWrapper != null) {
                                                    adapterWrapper.o = this;
                                                } else {
                                                    expandableManager.f = this;
                                                }

                                                // The dialog is shown before both requests start.
                                                // Each callback handles its own reply.
                                                loadingDialog.showCustomProgress(K(R.string.loading));
                                                api.getFAQList().enqueue(new ExpandableListCallback(HomeFragment.this));
                                                api.getFreeBookList(session2.getAccessToken()).enqueue(new HorizontalListCallback(HomeFragment.this));

                                                binding.cardFirst.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) n()).loadFragment(new BooksListFragment(), null);
                                                    }
                                                });

                                                binding.cardThird.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The from-card value is set to 0 before
                                                        // FreeContentFragment opens.
                                                        session2.setIsFromCard(0);
                                                        ((MainActivity) n()).loadFragment(new FreeContentFragment(), null);
                                                    }
                                                });

                                                binding.cardSecond.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) n()).loadFragment(new DailyCardsFragment(), null);
                                                    }
                                                });

                                                binding.cardFourth.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) n()).loadFragment(new GoldenCardsFragment2(), null);
                                                    }
                                                });

                                                binding.cardFifth.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) n()).loadFragment(new TestSeriesFragment(), null);
                                                    }
                                                });

                                                return binding.header;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // a required view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void b0() {
        F = true;
    }

    @Override
    public void c0() {
        // Detaches the touch listener and clears every manager reference, so nothing keeps the
        // destroyed view alive.
        if (expandableManager != null) {
            RecyclerView recyclerView = expandableManager.b;
            if (recyclerView != null) {
                RecyclerView.p touchListener = expandableManager.d;
                if (touchListener != null) {
                    recyclerView.q.remove(touchListener);
                    // If the listener was the one intercepting touches, that reference is cleared
                    // as well.
                    if (recyclerView.r == touchListener) {
                        recyclerView.r = null;
                    }
                }
            }
            expandableManager.d = null;
            expandableManager.e_4 = null;
            expandableManager.f = null;
            expandableManager.b = null;
            expandableManager.a = null;
            expandableManager = null;
        }

        // bottomList's animator and adapter are detached before the wrapped adapter is released.
        binding.bottomList.setItemAnimator(null);
        binding.bottomList.setAdapter(null);

        if (wrappedAdapter != null) {
            e.g.a.c.e.q.e_2.a0(wrappedAdapter);
            wrappedAdapter = null;
        }
        layoutManager = null;
        F = true;
    }

    /**
     * session2 must already be set by a0, because the toolbar greeting reads the name from it.
     */
    @Override
    public void n0() {
        F = true;
        ((MainActivity) n()).getToolbarTitle().setText("Welcome " + MainActivity.formatName(session2.getName()));
    }

    @Override
    public void o0(Bundle outState) {
        // Nothing is saved once c0 has cleared the manager. a0 then restores from null.
        if (expandableManager != null) {
            e_2 adapterWrapper = expandableManager.c;
            // expandedStates stays null when there is no wrapper or translator. The state is still
            // written.
            long[] expandedStates = null;
            if (adapterWrapper != null) {
                d_2 positionTranslator = adapterWrapper.i;
                if (positionTranslator != null) {
                    expandedStates = positionTranslator.f();
                }
            }
            outState.putParcelable("RecyclerViewExpandableItemManager", new f_2.d_2(expandedStates));
        }
    }

    /**
     * After a group is toggled, scrolls the list so the group and the room it needs stay in view,
     * then calls Y(i, false, null) on every other group.
     */
    public void L0(int groupPosition, boolean childSizeChanged, Object payload) {
        if (childSizeChanged) {
            final int itemHeight = n().getResources().getDimensionPixelSize(R.dimen.list_item_height);
            // 16 dp converted to pixels, for example 32 px at density 2.0. This is the gap kept
            // above the group item.
            final int childItemHeight = (int) (n().getResources().getDisplayMetrics().density * 16.0f);
            f_2 manager = expandableManager;
            // Room the group's rows would take, for example h of 4 × 120 px list_item_height = 480
            // px.
            int childrenHeight = manager.c.g.h(groupPosition) * itemHeight;
            long packedPosition = e.g.a.c.e.q.e_2.H(groupPosition);
            e_2 adapterWrapper = manager.c;
            int flatPosition;
            if (adapterWrapper == null) {
                // With no wrapper, -1 is passed to the lookup below.
                flatPosition = -1;
            } else {
                flatPosition = adapterWrapper.i.e(packedPosition);
            }
            RecyclerView.a0 holder = manager.b.H(flatPosition, false);
            // Nothing is scrolled when no holder comes back for the position.
            if (holder != null) {
                adapterWrapper = manager.c;
                // No space below is reserved unless i.g(groupPosition) is true.
                if (!(adapterWrapper != null && adapterWrapper.i.g(groupPosition))) {
                    childrenHeight = 0;
                }
                int top = holder.a_4.getTop();
                int bottom = holder.a_4.getBottom();
                int spaceBelow = manager.b.getHeight() - bottom;
                // A group already within childItemHeight of the top is pinned at that gap instead
                // of scrolled.
                if (top <= childItemHeight) {
                    // pin the group item near the top of the list
                    int offset = childItemHeight - manager.b.getPaddingTop() - ((RecyclerView.n) holder.a_4.getLayoutParams()).topMargin;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager.b.getLayoutManager();
                    linearLayoutManager.B = flatPosition;
                    linearLayoutManager.C = offset;
                    LinearLayoutManager.d_2 savedState = linearLayoutManager.D;
                    if (savedState != null) {
                        savedState.b = -1;
                    }
                    linearLayoutManager.U0();
                } else {
                    // scroll so the expanded children fit below the group item
                    int requiredSpace = childrenHeight + childItemHeight;
                    if (spaceBelow < requiredSpace) {
                        // Scrolls only enough to make room, capped so the group item stays on
                        // screen. Example: top 400, gap 32, required 512, space below 300 gives
                        // min(368, 212) = 212.
                        int scrollAmount = Math.min(top - childItemHeight, Math.max(0, requiredSpace - spaceBelow));
                        manager.b.n0(0, scrollAmount);
                    }
                }
            }
        }

        // Every group except groupPosition is passed to Y.
        for (int i = 0; i < expandableManager.c.g.B(); i++) {
            if (groupPosition != i) {
                e_2 adapterWrapper = expandableManager.c;
                if (adapterWrapper != null) {
                    adapterWrapper.Y(i, false, null);
                }
            }
        }
    }
}
