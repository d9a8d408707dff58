/*
 * Animates a view's layout height from its current value to a target over 300 ms, rewriting the
 * view's layout params on every frame.
 */
package com.bratelor.android.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    public static final int ANIMATION_DURATION = 300;
    private final View view;
    private final int startingHeight;
    private final int changeInHeight;

    public ResizeAnimation(View target, int endHeight) {
        setDuration(ANIMATION_DURATION);
        view = target;
        // The start height is read once, here, so it stays fixed for the whole run.
        startingHeight = view.getLayoutParams().height;
        changeInHeight = endHeight - startingHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // This is a linear blend over the interpolated fraction: going from 100 to 300, a fraction
        // of 0.25 gives 100 + 200 * 0.25 = 150, and the cast truncates toward zero.
        final int newHeight = (int) (startingHeight + changeInHeight * interpolatedTime);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = newHeight;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returns true because every frame changes the view's size.
        return true;
    }
}
