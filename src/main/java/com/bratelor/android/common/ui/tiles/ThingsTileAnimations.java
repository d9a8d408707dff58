/*
 * Scales a tile view down while it is dragged and back to full size when the drag ends, using
 * short animations that update X and Y scale together.
 */
package com.bratelor.android.common.ui.tiles;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ThingsTileAnimations {

    /**
     * Target scale while dragging, 70 percent of normal size.
     */
    private final static float TILE_SCALING_FACTOR = 0.7f;
    /**
     * Duration in milliseconds, used for both directions.
     */
    private final static int TILE_SCALING_ANIM_LENGTH = 350;

    public static void dragStarted(final View tileView) {
        // Starting from the current scale rather than 1 keeps the motion smooth if the view is
        // already partly scaled; for example, 0.85 animates to 0.7.
        ValueAnimator scaleAnimation = ValueAnimator.ofFloat(tileView.getScaleX(), TILE_SCALING_FACTOR);
        scaleAnimation.setDuration(TILE_SCALING_ANIM_LENGTH);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        scaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is a Float because the animator was built with ofFloat.
                Float scaleValue = (Float)valueAnimator.getAnimatedValue();
                tileView.setScaleX(scaleValue);
                tileView.setScaleY(scaleValue);
            }
        });

        scaleAnimation.start();
    }

    public static void dragEnded(final View tileView) {
        // Returns to 1 from whatever the scale currently is; for example, 0.7 grows back to full
        // size over 350 ms.
        ValueAnimator scaleAnimation = ValueAnimator.ofFloat(tileView.getScaleX(), 1);
        scaleAnimation.setDuration(TILE_SCALING_ANIM_LENGTH);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        scaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float scaleValue = (Float)valueAnimator.getAnimatedValue();
                tileView.setScaleX(scaleValue);
                tileView.setScaleY(scaleValue);
            }
        });

        scaleAnimation.start();
    }

}
