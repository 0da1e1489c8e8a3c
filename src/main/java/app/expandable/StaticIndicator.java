package app.expandable;

/** The expand/collapse arrow, turned at once. */
public class StaticIndicator extends AnimatedIndicator {
    @Override
    public void setState(boolean expanded, boolean immediate) {
        arrow.setRotation(expanded ? 180f : 0f);
    }
}
