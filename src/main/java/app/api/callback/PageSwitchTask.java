/*
 * Moves the test screen's question pager to a fixed position when run, with a smooth scroll.
 */
package app.api.callback;

import com.meltario.activity.TestActivity;

public class PageSwitchTask implements Runnable {
    public final TestActivity.QuestionPagerHost holder;
    /**
     * The page index that run passes to setCurrentItem.
     */
    public final int position;

    public PageSwitchTask(TestActivity.QuestionPagerHost holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // The second argument true animates the move instead of jumping.
        holder.activity.binding.pager.setCurrentItem(position, true);
    }
}
