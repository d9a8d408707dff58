package com.bratelor.android.ui.tiles;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

final class ThingsTileAnimations {
    
    /**
     * Both directions use the same duration and interpolator, so shrink and restore look
     * symmetric.
     */
    private static final int TILE_SCALING_ANIM_LENGTH = 350; // In ms
    /**
     * Dragged tiles shrink to 70% of their size on both axes.
     */
    private static final float TILE_SCALING_FACTOR = 0.7f;

    /**
     * Animate the view scaling down to start the move drag animation.
     * 
     * @param tileView The view being moved
     */
    public static void dragStarted(final View tileView) {
        // Starting from the current scale lets a drag that begins mid-restore continue without a
        // jump.
        ValueAnimator scaleAnimation = ValueAnimator.ofFloat(tileView.getScaleX(), TILE_SCALING_FACTOR);
        scaleAnimation.setDuration(TILE_SCALING_ANIM_LENGTH);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Float animState = (Float) animation.getAnimatedValue();
                // X and Y get the same value, which keeps the tile's aspect ratio.
                tileView.setScaleX(animState);
                tileView.setScaleY(animState);
            }
        });
        scaleAnimation.start();
    }

    /**
     * Animate the view scaling up back to normal to end the move drag animation.
     *
     * @param tileView The view being animated
     */
    public static void dragEnded(final View tileView) {
        // Starting from the current scale means an interrupted shrink, say at 0.85, animates 0.85
        // to 1.0 instead of snapping.
        ValueAnimator scaleAnimation = ValueAnimator.ofFloat(tileView.getScaleX(), 1.0f);
        scaleAnimation.setDuration(TILE_SCALING_ANIM_LENGTH);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Float animState = (Float) animation.getAnimatedValue();
                tileView.setScaleX(animState);
                tileView.setScaleY(animState);
            }
        });
        scaleAnimation.start();
    }
}
