/*
 * Builds height animators: each frame writes the animated int into the view's layout params and
 * sets them again so the view is laid out at that height. Expand makes the view VISIBLE when the
 * animation starts and collapse makes it GONE when it ends, leaving the height param at 0. Nothing
 * runs until the caller starts the returned animator.
 */
package com.bratelor.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animators that expand a view from 0 to its measured (or a given) height and collapse it
 * back to 0 and GONE. The caller starts the returned animator.
 */
public final class ExpandAnimationUtil {

    private static final long DURATION = 300L;

    private ExpandAnimationUtil() {
    }

    /**
     * Expands to the height the view measures at its parent's width.
     */
    public static ValueAnimator expand(View view) {
        final View parent = (View) view.getParent();
        // With no parent the width is left unspecified, so the view is measured at its own
        // preferred width instead of the parent's.
        final int widthSpec = parent != null
                ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return expand(view, view.getMeasuredHeight());
    }

    public static ValueAnimator expand(final View view, int targetHeight) {
        // A view that is not VISIBLE starts from 0 whatever height it last had. Example: a visible
        // view 120 px tall expanding to 300 animates 120 to 300; a GONE view animates 0 to 300.
        final int startHeight = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        final ValueAnimator animator = createHeightAnimator(view, startHeight, targetHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility changes only when the caller starts the animator, so building it has
                // no visible effect.
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    public static ValueAnimator collapse(final View view) {
        // Starts from the current laid-out height, so a view not yet laid out starts from 0.
        final ValueAnimator animator = createHeightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set at the end, after the height has already reached 0, so the view shrinks
                // visibly before it leaves the layout.
                view.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    private static ValueAnimator createHeightAnimator(final View view, int from, int to) {
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params, or this update fails.
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                // Setting the params again requests a new layout; changing params.height alone
                // would not.
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}
