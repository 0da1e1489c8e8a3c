/*
 * A FrameLayout that hands its expanded or collapsed display to an IndicatorDelegate chosen in the
 * constructor. The delegate gets this view in init and is switched later through setState.
 */
package com.meltario.utils;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import app.expandable.AnimatedIndicator;
import app.expandable.StaticIndicator;

public class ExpandableItemIndicator extends FrameLayout {
    public abstract static class IndicatorDelegate {
        public abstract void init(final Context context, final AttributeSet attrs, final int defStyleAttr, final ExpandableItemIndicator self);

        public abstract void setState(final boolean expanded, final boolean immediate);


    }

    public IndicatorDelegate delegate;

    public ExpandableItemIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // isModernDelegate returns true here, so AnimatedIndicator is chosen unless a subclass
        // overrides it. Such an override runs during construction, before the subclass's own
        // fields are set.
        delegate = isModernDelegate() ? new AnimatedIndicator() : new StaticIndicator();
        delegate.init(context, attrs, 0, this);
    }

    public boolean isModernDelegate() {
        return true;
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state, so child views' state stays out of the container.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }
}
