/*
 * Runnable that moves the owner activity's question pager forward one page, with a smooth scroll,
 * each time it runs.
 */
package app.api.callback;

import androidx.viewpager.widget.ViewPager;

import com.meltario.activity.TestActivity;

public class PagerAutoScrollTask implements Runnable {

    public final TestActivity.QuestionPagerHost owner;

    public PagerAutoScrollTask(TestActivity.QuestionPagerHost owner) {
        this.owner = owner;
    }

    /**
     * Moves the pager to the next page.
     */
    @Override
    public void run() {
        ViewPager viewPager = this.owner.activity.binding.pager;
        // Past the last page, ViewPager keeps the last page shown.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }
}
