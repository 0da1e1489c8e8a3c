// Stand-in for com.github.aakira ExpandableRelativeLayout (not served here): a RelativeLayout that is shown when
// expanded and gone when collapsed, without animation; it starts collapsed.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded;

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    /** Measures the children again after their content changed. */
    public void initLayout() {
        requestLayout();
    }
}
