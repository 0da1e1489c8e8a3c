/*
 * Arrow delegate for ExpandableItemIndicator. init creates the arrow ImageView and adds it to the
 * indicator, and setState later turns that arrow. init must run before setState, because arrow
 * stays null until then.
 */
package app.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meltario.R;
import com.meltario.utils.ExpandableItemIndicator;

/** The expand/collapse arrow, turned with an animation when the state changes. */
public class AnimatedIndicator extends ExpandableItemIndicator.IndicatorDelegate {
    public ImageView arrow;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator self) {
        arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_expand_arrow);
        self.addView(arrow);
    }

    @Override
    public void setState(boolean expanded, boolean immediate) {
        // Expanded turns the arrow half a turn (180 degrees), and collapsed brings it back to 0.
        float rotation = expanded ? 180f : 0f;
        if (immediate) {
            arrow.setRotation(rotation);
        } else {
            // The animator moves to the absolute angle from wherever the arrow is now, so a call
            // made mid-animation just retargets it.
            arrow.animate().rotation(rotation);
        }
    }
}
