/*
 * Feeds a ViewPager one page per banner URL. Each page is inflated from item_slider_banner, and
 * Glide loads the URL at that position into its image view. The page view itself is returned as
 * the page key, so isViewFromObject compares by identity and destroyItem removes that same view
 * from the container.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.meltario.R;

import java.util.List;

public class BannerSliderAdapter extends PagerAdapter
{
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * The caller's own list, not a copy; getCount reads its size, and each page reads its URL from
     * it by position.
     */
    public final List<String> banners;

    public BannerSliderAdapter(Activity activity, List<String> items)
    {
        this.context = activity;
        this.banners = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        // attachToRoot is false because the next steps add the page to the container themselves.
        View view = inflater.inflate(R.layout.item_slider_banner, container, false);
        ImageView bannerImage = (ImageView) view.findViewById(R.id.txt_cource_name);
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.ll_main);
        String url = banners.get(position);

        // Glide.with(context) ties the load to the activity passed to the constructor.
        Glide.with(context).load(url).into(bannerImage);

        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        return banners.size();
    }
}
