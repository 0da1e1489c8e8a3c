/*
 * When run, moves the test screen's question pager back one page from its current item, animating
 * the change.
 */
package app.api.callback;

import com.meltario.activity.TestActivity;

public class PreviousPageTask implements Runnable {
    public final TestActivity.QuestionPagerHost holder;

    public PreviousPageTask(TestActivity.QuestionPagerHost holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The target is read when run executes, so current item 5 leads to 4.
        holder.activity.binding.pager.setCurrentItem(holder.activity.binding.pager.getCurrentItem() - 1, true);
    }
}
