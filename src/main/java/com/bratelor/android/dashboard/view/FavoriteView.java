/*
 * Abstract base for favorite tiles that pulse their ring while the model reports busy and can play
 * a collapse-then-expand animation. bind passes the model's busy flag and start time to setBusy.
 * On first entering busy, setBusy builds one shadow fade and four endlessly reversing scale
 * animators; on later busy binds it only seeks them so the pulse follows elapsed time; leaving
 * busy cancels them and eases both views back. runningAnimators, collapseAnimator and
 * expandAnimator are the shared state, and bind cancels any collapse or expand in flight.
 * Subclasses supply the ring container and shadow views, which must exist by onFinishInflate.
 */
package com.bratelor.android.dashboard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public abstract class FavoriteView<T extends FavoriteView.ViewModel> extends RelativeLayout {

    /**
     * startTime is a System.currentTimeMillis() timestamp for when the busy period began; setBusy
     * subtracts it from the current time to find how far into the pulse to seek.
     */
    public static class ViewModel {
        public final boolean busy;
        public final long startTime;

        public ViewModel(boolean busy,
                         long startTime) {
            this.busy = busy;
            this.startTime = startTime;
        }
    }

    /**
     * Keyframes: collapse takes the ring to 84% scale and half alpha, expand runs the same values
     * back, and pulseScale dips to 90% and returns within one pass.
     */
    private static final float[] expandAlpha = new float[]{0.5f, 1f};
    private static final float[] collapseAlpha = new float[]{1f, 0.5f};
    private static final float[] expandScale = new float[]{0.84f, 1f};
    private static final float[] collapseScale = new float[]{1f, 0.84f};
    private static final float[] pulseScale = new float[]{1f, 0.9f, 1f};

    /**
     * Empty unless busy; while busy it holds the shadow alpha animator followed by the four scale
     * animators.
     */
    private List<ObjectAnimator> runningAnimators = new ArrayList<>();
    private AnimatorSet collapseAnimator;
    private AnimatorSet expandAnimator;

    public abstract View getRingContainerView();

    public abstract View getRingShadowView();

    protected FavoriteView(Context context) {
        super(context);
        init();
    }

    protected FavoriteView(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected FavoriteView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected FavoriteView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.transparent_white_five_selectable_rounded_item);
    }

    /**
     * The shadow is made visible but fully transparent so that only its alpha needs animating. Its
     * background must be a GradientDrawable, or applyRingRadius throws ClassCastException.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        getRingShadowView().setVisibility(VISIBLE);
        getRingShadowView().setAlpha(0);

        applyRingRadius(getRingShadowView(), R.dimen.favorite_item_ring_expanded_radius);
    }

    /**
     * Cancels every busy animator and empties the list, so the next busy bind builds fresh ones.
     * It then eases the shadow to invisible and both views to scale 1 over 150 ms.
     */
    private void resetAnimations() {
        for (Animator animator : runningAnimators) {
            animator.cancel();
        }
        runningAnimators.clear();

        getRingShadowView().animate()
                .alpha(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(150)
                .start();

        getRingContainerView().animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(150)
                .start();
    }

    /**
     * Sets the gradient radius from a dimension resource, read in pixels, on the view's own
     * background drawable.
     */
    protected final void applyRingRadius(View view, int res) {
        GradientDrawable ringDrawable = ((GradientDrawable) view.getBackground());
        ringDrawable.setGradientRadius(getResources().getDimension(res));
    }

    private void setBusy(boolean busy, long startTime) {
        // Example: a startTime 2000 ms before now gives playTime 2000. With 750 ms reversing
        // passes, the scale animators land 500 ms into their third pass, and the 375 ms shadow
        // fade is already at its end.
        long playTime = System.currentTimeMillis() - startTime;

        // A busy tile ignores taps until a model with busy false is bound.
        setClickable(!busy);
        setEnabled(!busy);

        if (!busy) {
            // just reset animations
            if (!runningAnimators.isEmpty()) {
                resetAnimations();
            }
        } else {
            // A busy bind that finds animators already running only seeks them, so repeated binds
            // never stack extra animators.
            if (!runningAnimators.isEmpty()) {
                // update running animations
                seekAnimators(playTime);
            } else {
                // With a single value, the animator starts from the shadow's current alpha, which
                // is 0 after inflation or a reset, and reaches 1 in 375 ms without repeating.
                ObjectAnimator shadowAlpha = ObjectAnimator.ofFloat(getRingShadowView(), ALPHA, 1f);
                shadowAlpha.setDuration(375);
                runningAnimators.add(shadowAlpha);

                List<ObjectAnimator> scaleAnimators = new ArrayList<>();
                scaleAnimators.add(ObjectAnimator.ofFloat(getRingShadowView(), SCALE_X, pulseScale));
                scaleAnimators.add(ObjectAnimator.ofFloat(getRingShadowView(), SCALE_Y, pulseScale));
                scaleAnimators.add(ObjectAnimator.ofFloat(getRingContainerView(), SCALE_X, pulseScale));
                scaleAnimators.add(ObjectAnimator.ofFloat(getRingContainerView(), SCALE_Y, pulseScale));

                for (ObjectAnimator animator : scaleAnimators) {
                    // INFINITE with REVERSE keeps alternating 750 ms passes of 1 to 0.9 to 1 going
                    // until resetAnimations cancels them; since the keyframes are symmetric,
                    // reversed passes look the same.
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.setDuration(750);
                }
                runningAnimators.addAll(scaleAnimators);

                // The seek right after start jumps each animator to playTime, so a tile rebound
                // partway through a busy period resumes in phase instead of starting over.
                startAnimators();
                seekAnimators(playTime);
            }
        }
    }

    private void startAnimators() {
        for (Animator animator : runningAnimators) {
            animator.start();
        }
    }

    private void seekAnimators(long playTime) {
        for (ObjectAnimator animator : runningAnimators) {
            animator.setCurrentPlayTime(playTime);
        }
    }

    /**
     * setBusy runs first, then any collapse or expand in flight is cancelled. Their cancel
     * listeners reset the ring container to scale and alpha 1, and clearing the fields leaves no
     * set for a later bind to cancel again.
     */
    public void bind(T viewModel) {
        setBusy(viewModel.busy, viewModel.startTime);

        if (collapseAnimator != null) {
            collapseAnimator.cancel();
            collapseAnimator = null;
        }

        if (expandAnimator != null) {
            expandAnimator.cancel();
            expandAnimator = null;
        }
    }

    /**
     * Shrinks and dims the ring container over 400 ms. On a normal end it calls onComplete, which
     * must not be null, and then starts the expand animation.
     */
    public void playCollapseAnimation(final Action0 onComplete) {
        collapseAnimator = new AnimatorSet();
        collapseAnimator.setDuration(400L);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(getRingContainerView(), SCALE_X, collapseScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(getRingContainerView(), SCALE_Y, collapseScale);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getRingContainerView(), ALPHA, collapseAlpha);
        collapseAnimator.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            // AnimatorSet also reports onAnimationEnd after a cancel; this flag keeps a cancelled
            // collapse from calling onComplete or starting the expand.
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                onComplete.call();
                playExpandAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                resetRingContainer();
            }
        });

        collapseAnimator.start();
    }

    /**
     * After a 1000 ms start delay, returns the ring container to full scale and alpha over 400 ms.
     * A bind during the delay or the run cancels it.
     */
    private void playExpandAnimation() {
        expandAnimator = new AnimatorSet();
        expandAnimator.setStartDelay(1000L);
        expandAnimator.setDuration(400L);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(getRingContainerView(), SCALE_X, expandScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(getRingContainerView(), SCALE_Y, expandScale);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getRingContainerView(), ALPHA, expandAlpha);
        expandAnimator.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                resetRingContainer();
            }
        });
        expandAnimator.start();
    }

    /**
     * Snaps the container back to resting scale and alpha, used when a collapse or expand is
     * cancelled midway.
     */
    private void resetRingContainer() {
        getRingContainerView().setScaleX(1f);
        getRingContainerView().setScaleY(1f);
        getRingContainerView().setAlpha(1f);
    }
}
