package app.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meltario.R;
import com.meltario.utils.ExpandableItemIndicator;

/** The expand/collapse arrow, turned at once. */
public class StaticIndicator extends ExpandableItemIndicator.IndicatorDelegate {
    public ImageView arrow;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator self) {
        arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_expand_arrow);
        self.addView(arrow);
    }

    @Override
    public void setState(boolean expanded, boolean immediate) {
        arrow.setRotation(expanded ? 180f : 0f);
    }
}
