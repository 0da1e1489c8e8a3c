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

/**
 * Fills the banner ViewPager, builds the page dots once, and keeps the highlighted dot in step
 * with the current page.
 */
public class BannerImagesCallback implements m.f_2<BannerListResponse> {
    public final HomeFragment fragment;

    public BannerImagesCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m.d_2<BannerListResponse> call, m.c0<BannerListResponse> response) {
        if (response.a()) {
            try {
                fragment.loadingDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            // bannerUrls is rebuilt on every successful response, holding one image per item in
            // response order.
            if (response.b != null) {
                fragment.bannerUrls = new ArrayList<>();
                for (int i = 0 ; i < response.b.data.size() ; i ++) {
                    fragment.bannerUrls.add(response.b.data.get(i).image);
                }
                fragment.session = new BannerSliderAdapter(fragment.y0(), fragment.bannerUrls);
                fragment.binding.viewPager.setAdapter(fragment.session);
                fragment.binding.viewPager.setCurrentItem(0);

                // build the page indicator dots once
                if (fragment.bannerUrls != null && fragment.bannerUrls.size() > 1 && !fragment.loading) {
                    // The number of dots comes from fragment.session.b(), not from
                    // bannerUrls.size().
                    fragment.pageIndex = fragment.session.b();
                    fragment.dots = new ImageView[fragment.pageIndex];
                    for (int i = 0 ; i < fragment.pageIndex; i++) {
                        fragment.dots[i] = new ImageView(fragment.z0());
                        fragment.dots[i].setImageDrawable(fragment.G().getDrawable(R.drawable.nonselecteditem_dot, null));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        fragment.dots[i].setOnClickListener(new PagerDotClickListener(fragment, i));
                        // setMargins takes pixels, so each dot gets 4 px on its left and right.
                        params.setMargins(4, 0, 4, 0);

                        fragment.binding.dotsLayout.addView(fragment.dots[i], params);
                    }

                    // The first dot starts selected, matching setCurrentItem(0).
                    fragment.dots[0].setImageDrawable(fragment.G().getDrawable(R.drawable.selecteditem_dot, null));
                    fragment.loading = true;
                }

                ViewPager viewPager = fragment.binding.viewPager;
                ViewPager.h_2 pageChangeListener = new ViewPager.h_2() {
                    @Override
                    public void a(int i, float v, int i1) {

                    }

                    @Override
                    public void c(final int i) {
                        // Does nothing when fragment.n() is null.
                        if (fragment.n() == null) {
                            return;
                        }

                        // Every dot is reset first, so exactly one dot ends up highlighted, the
                        // one for page i.
                        for (int y = 0 ; y < fragment.pageIndex ; y++) {
                            fragment.dots[y].setImageDrawable(fragment.z0().getResources().getDrawable(R.drawable.nonselecteditem_dot));
                        }
                        fragment.dots[i].setImageDrawable(fragment.z0().getResources().getDrawable(R.drawable.selecteditem_dot));
                    }

                    @Override
                    public void b(int i) {

                    }
                };
                // The listener list is created when first needed. Each successful response appends
                // one more listener.
                if (viewPager.S == null) {
                    viewPager.S = new ArrayList<>();
                }
                viewPager.S.add(pageChangeListener);

            }

        }
    }

    @Override
    public void b(m.d_2<BannerListResponse> call, Throwable t) {
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if (t instanceof NetworkException) {
            e.g.a.c.e.q.e_2.h0(fragment.y0(), t.getMessage());
        }
    }
}
