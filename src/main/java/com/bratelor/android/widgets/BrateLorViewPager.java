/*
 * A ViewPager whose swipe gestures and animated page changes can each be switched off, from XML
 * attributes or from setters. readAttributes sets both flags and an optional offscreen page limit.
 * The setCurrentItem overrides drop smooth scrolling when transitions are off, and the touch
 * overrides ignore gestures when swiping is off.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bratelor.android.R;

public class BrateLorViewPager extends ViewPager {

    /**
     * Both flags keep Java's default of false when the pager is built without attributes, since
     * readAttributes then does nothing.
     */
    private boolean swipeEnabled;
    private boolean transitionEnabled;

    public BrateLorViewPager(Context context) {
        super(context);

        readAttributes(null);
    }

    public BrateLorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            Resources.Theme theme = getContext().getTheme();
            TypedArray attributes = theme.obtainStyledAttributes(attrs, R.styleable.BrateLorViewPager, 0, 0);

            swipeEnabled = attributes.getBoolean(0, true);
            transitionEnabled = attributes.getBoolean(1, true);
            // -1 marks the attribute as absent, so only a value of 0 or more replaces ViewPager's
            // own limit.
            int offscreenLimit = attributes.getInt(2, -1);
            if (offscreenLimit > -1) {
                setOffscreenPageLimit(offscreenLimit);
            }
            attributes.recycle();
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Smooth scrolling happens only when both the caller and the transition flag allow it.
        super.setCurrentItem(item, transitionEnabled && smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, transitionEnabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a fake drag is in progress, or when swiping is off, events are never intercepted,
        // so child views keep them.
        return !isFakeDragging() && swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when swiping is off leaves the event unconsumed, and the page does not
        // move.
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setTransitionEnabled(boolean transitionEnabled) {
        this.transitionEnabled = transitionEnabled;
    }
}
