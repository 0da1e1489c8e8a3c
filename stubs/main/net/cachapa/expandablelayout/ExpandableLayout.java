// Stand-in for net.cachapa ExpandableLayout (not served here): a plain FrameLayout.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
