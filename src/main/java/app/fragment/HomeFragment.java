/*
 * Home screen: it checks the layout for every required view, binds them, and starts the FAQ and
 * free book requests under one progress dialog. ExpandableListCallback and HorizontalListCallback
 * then fill the lists, and the book reply goes on to request the slider images. Each card opens
 * another fragment through MainActivity. The expandable FAQ list's state passes through
 * onSaveInstanceState and onCreateView under one key, and expanding a group scrolls it into view
 * and collapses the rest. onDestroyView releases the manager and the wrapped adapter.
 */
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
import androidx.fragment.app.Fragment;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

/**
 * Registered with the expandable item manager as both its expand and collapse listener.
 */
public class HomeFragment extends Fragment
        implements RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    public ApiService api;
    public ProgressDialogHelper loadingDialog;

    /**
     * Fields from here to bannerUrls back the banner slider and its dots, which the callbacks and
     * PagerDotClickListener reach through this fragment.
     */
    public int dotCount;
    public ImageView[] dots;
    public BannerSliderAdapter bannerAdapter;
    public List<String> bannerUrls;

    /**
     * HorizontalListCallback sets this back to false before requesting the slider list.
     */
    public boolean dotsBuilt = false;
    /**
     * Both fields are dropped in onDestroyView, and wrappedAdapter's wrappers are released there
     * first.
     */
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Created in onCreateView and set to null in onDestroyView; onSaveInstanceState checks for
     * that null.
     */
    public RecyclerViewExpandableItemManager expandableManager;

    public PrefsManager prefs;
    public HomeLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id tracks the view being looked up, so a null lookup at any depth reports that exact
        // view below.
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

                                                // Everything below runs only once all ten views are
                                                // found.
                                                api = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                                                loadingDialog = new ProgressDialogHelper(requireActivity());

                                                prefs = new PrefsManager(requireContext());

                                                // Restores the state that onSaveInstanceState saved under this same
                                                // key. It is null on first creation.
                                                Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
                                                // Built before any request is queued, so the FAQ
                                                // callback can rely on the manager existing when it
                                                // fills the list.
                                                expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
                                                // register this fragment as listener on the manager
                                                expandableManager.setOnGroupExpandListener(this);
                                                expandableManager.setOnGroupCollapseListener(this);

                                                // One dialog covers both requests queued next; the
                                                // callbacks are responsible for dismissing it.
                                                loadingDialog.showCustomProgress(getString(R.string.loading));
                                                api.getFAQList().enqueue(new ExpandableListCallback(HomeFragment.this));
                                                // The book list reply also triggers the slider
                                                // request, so slider loading waits on this call
                                                // succeeding.
                                                api.getFreeBookList(prefs.getAccessToken()).enqueue(new HorizontalListCallback(HomeFragment.this));

                                                binding.cardBooks.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) getActivity()).loadFragment(new BooksListFragment(), null);
                                                    }
                                                });

                                                binding.cardFreeContent.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // IsFromCard is set to 0 only on this path; the
                                                        // other cards leave the stored value as it is.
                                                        prefs.setIsFromCard(0);
                                                        ((MainActivity) getActivity()).loadFragment(new FreeContentFragment(), null);
                                                    }
                                                });

                                                binding.cardDailyCards.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) getActivity()).loadFragment(new DailyCardsFragment(), null);
                                                    }
                                                });

                                                binding.cardGoldenCards.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) getActivity()).loadFragment(new GoldenCardCategoriesFragment(), null);
                                                    }
                                                });

                                                binding.cardTestSeries.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ((MainActivity) getActivity()).loadFragment(new TestSeriesFragment(), null);
                                                    }
                                                });

                                                return binding.root;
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

    /**
     * Order matters here: the manager is released before the list's adapter is cleared, and the
     * adapter is detached from the list before its wrappers are released.
     */
    @Override
    public void onDestroyView() {
        // Releases the manager and the wrapped adapter, so nothing keeps the destroyed view alive.
        if (expandableManager != null) {
            expandableManager.release();
            expandableManager = null;
        }

        // Clearing the animator along with the adapter stops any running item animation from
        // holding the old views.
        binding.bottomList.setItemAnimator(null);
        binding.bottomList.setAdapter(null);

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        layoutManager = null;
        // super is called last, after every reference to the view's list has been cleared.
        super.onDestroyView();
    }

    /**
     * prefs must already be set by onCreateView, because the toolbar greeting reads the name from it.
     */
    @Override
    public void onResume() {
        // Runs on every return to this screen, so the greeting is reset even if another fragment
        // changed the toolbar title.
        super.onResume();
        ((MainActivity) getActivity()).getToolbarTitle().setText("Welcome " + MainActivity.formatName(prefs.getName()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager's state is saved under the key that onCreateView reads back.
        super.onSaveInstanceState(outState);
        // Nothing is saved once onDestroyView has released the manager; onCreateView then restores from null.
        if (expandableManager != null) {
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    /**
     * After a group is toggled, scrolls the list so the group and the room it needs stay in view,
     * then collapses every other group.
     */
    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        // Scrolling happens only for user taps; expansions made in code skip straight to
        // collapsing the other groups.
        if (fromUser) {
            final int itemHeight = getResources().getDimensionPixelSize(R.dimen.list_item_height);
            // A 16 dp gap turned into pixels; at density 2.0 this is 32 px.
            final int topMargin = (int) (getResources().getDisplayMetrics().density * 16.0f);
            RecyclerViewExpandableItemManager manager = expandableManager;
            // Room the group's rows would take, for example 4 × 120 px list_item_height = 480
            // px.
            int childrenHeight = manager.getChildCount(groupPosition) * itemHeight;
            long packedPosition = RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPosition);
            int flatPosition = manager.getFlatPosition(packedPosition);
            // Returns null when the group row is not laid out, for example when it is scrolled off
            // screen, and then no scroll is made.
            RecyclerView.ViewHolder holder = binding.bottomList.findViewHolderForLayoutPosition(flatPosition);
            if (holder != null) {
                // No space below is reserved unless the group is expanded.
                if (!manager.isGroupExpanded(groupPosition)) {
                    childrenHeight = 0;
                }
                int top = holder.itemView.getTop();
                int bottom = holder.itemView.getBottom();
                // Pixels left under the group row; a 1000 px list with the row ending at 700 px
                // leaves 300.
                int spaceBelow = binding.bottomList.getHeight() - bottom;
                // A group already within topMargin of the top is pinned at that gap instead
                // of scrolled.
                if (top <= topMargin) {
                    // pin the group item near the top of the list
                    int offset = topMargin - binding.bottomList.getPaddingTop() - ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).topMargin;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.bottomList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(flatPosition, offset);
                } else {
                    // scroll so the expanded children fit below the group item
                    int requiredSpace = childrenHeight + topMargin;
                    if (spaceBelow < requiredSpace) {
                        // For example, 480 px of children plus 32 px gives 512 needed against 300
                        // free, so 212 is wanted. With top at 400 the cap is 368, and 212 is
                        // scrolled. The cap keeps the row from moving above topMargin.
                        int scrollAmount = Math.min(top - topMargin, Math.max(0, requiredSpace - spaceBelow));
                        binding.bottomList.smoothScrollBy(0, scrollAmount);
                    }
                }
            }
        }

        // Every group except groupPosition is collapsed.
        for (int i = 0; i < expandableManager.getGroupCount(); i++) {
            // Calling collapseGroup on each other group leaves at most one group open at a time.
            if (groupPosition != i) {
                expandableManager.collapseGroup(i);
            }
        }
    }

    /**
     * Required by the collapse listener interface; a collapse needs no scrolling or other action.
     */
    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
    }
}
