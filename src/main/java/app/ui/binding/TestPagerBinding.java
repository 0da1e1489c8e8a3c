package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The test screen: its toolbar and the pager with one page per question.
 */
public final class TestPagerBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CartToolbarBinding toolbar;

    public TestPagerBinding(@NonNull RelativeLayout root,
                            @NonNull ViewPager pager,
                            @NonNull CartToolbarBinding toolbar) {
        this.root = root;
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
