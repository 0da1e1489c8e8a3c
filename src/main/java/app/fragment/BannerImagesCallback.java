/*
 * Handles the reply to the banner list request for a HomeFragment, sharing its state through that
 * fragment's fields. On success it dismisses the loading dialog, collects each banner's image URL,
 * puts a BannerSliderAdapter on the pager, and builds the page indicator dots once, guarded by
 * dotsBuilt. It then registers a page change listener that moves the highlight to the dot of the
 * selected page. On failure it dismisses the dialog and shows an error message only for a
 * NetworkException. Both methods return early when the fragment is no longer added.
 */
package app.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.meltario.R;

import app.ui.adapter.BannerSliderAdapter;
import app.net.NetworkException;
import app.api.response.BannerListResponse;

import java.util.ArrayList;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerImagesCallback implements Callback<BannerListResponse> {
    /**
     * The HomeFragment that this callback reads and writes: loadingDialog, binding, bannerUrls,
     * bannerAdapter, dots, dotCount and dotsBuilt are all reached through it.
     */
    public final HomeFragment fragment;

    public BannerImagesCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                // Any exception from dismissing is swallowed, so the banner list is still applied.
                fragment.loadingDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if (response.body() != null) {
                // Each successful reply replaces the earlier list with one URL per data item, in
                // server order. For example, three items give URLs at indices 0 to 2.
                fragment.bannerUrls = new ArrayList<>();
                for (int i = 0 ; i < response.body().data.size() ; i ++) {
                    fragment.bannerUrls.add(response.body().data.get(i).image);
                }
                fragment.bannerAdapter = new BannerSliderAdapter(fragment.requireActivity(), fragment.bannerUrls);
                fragment.binding.pager.setAdapter(fragment.bannerAdapter);
                // Starts on page 0, which matches the dot highlighted when the dots are first
                // built.
                fragment.binding.pager.setCurrentItem(0);

                // build the page indicator dots once
                if (fragment.bannerUrls != null && fragment.bannerUrls.size() > 1 && !fragment.dotsBuilt) {
                    // The number of dots comes from fragment.bannerAdapter.getCount(), not from
                    // bannerUrls.size().
                    fragment.dotCount = fragment.bannerAdapter.getCount();
                    fragment.dots = new ImageView[fragment.dotCount];
                    for (int i = 0 ; i < fragment.dotCount; i++) {
                        fragment.dots[i] = new ImageView(fragment.requireContext());
                        fragment.dots[i].setImageDrawable(fragment.getResources().getDrawable(R.drawable.nonselecteditem_dot, null));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each dot's listener is built with that dot's own index, so dot 2 is tied
                        // to position 2.
                        fragment.dots[i].setOnClickListener(new PagerDotClickListener(fragment, i));
                        // Margins are in pixels: 4 on the left and right, none above or below.
                        params.setMargins(4, 0, 4, 0);

                        fragment.binding.pagerDots.addView(fragment.dots[i], params);
                    }

                    // Page 0 starts highlighted, to match setCurrentItem(0) above.
                    fragment.dots[0].setImageDrawable(fragment.getResources().getDrawable(R.drawable.selecteditem_dot, null));
                    // Later successful replies skip this block, so pagerDots is not filled a
                    // second time. A reply with one banner or none builds no dots and leaves the
                    // flag false.
                    fragment.dotsBuilt = true;
                }

                ViewPager viewPager = fragment.binding.pager;
                ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(final int position) {
                        // Does nothing when the fragment is no longer in an activity.
                        if (fragment.getActivity() == null) {
                            return;
                        }

                        // Every dot is reset first, so exactly one dot ends up highlighted, the
                        // one for page position.
                        for (int y = 0 ; y < fragment.dotCount ; y++) {
                            fragment.dots[y].setImageDrawable(fragment.requireContext().getResources().getDrawable(R.drawable.nonselecteditem_dot));
                        }
                        // The selected page number picks the dot by index: selecting page 1
                        // highlights dots[1].
                        fragment.dots[position].setImageDrawable(fragment.requireContext().getResources().getDrawable(R.drawable.selecteditem_dot));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                // Each successful response appends one more listener.
                viewPager.addOnPageChangeListener(pageChangeListener);

            }

        }
    }

    @Override
    public void onFailure(Call<BannerListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        // Any other kind of failure only closes the dialog and shows no message.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
