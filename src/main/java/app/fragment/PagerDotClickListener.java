/*
 * Click listener for one slider dot: it keeps its dot's position and moves HomeFragment's pager to
 * that page when tapped.
 */
package app.fragment;

import android.view.View;

/**
 * Viewpager dots click listener
 */
public class PagerDotClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int position;

    public PagerDotClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.pager.setCurrentItem(position);
    }
}
