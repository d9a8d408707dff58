/*
 * Shows a ring image that pulses with an endlessly reversing scale animation, plus a please-wait
 * label that can be swapped for a success label. startPulsing runs only when no pulse is active.
 * setStopPulsing(true) makes the repeat callback replace the infinite repeat count with a finite
 * one, so the pulse winds down and onAnimationEnd reports onPulseEnded to the ActionListener.
 * stopAnimation cuts the pulse off instead, and its stopRequested flag keeps that cut from being
 * reported as an end.
 */
package com.bratelor.android.account.migration.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AccountMigrationView extends FrameLayout {

    public interface ActionListener {
        void onPulseStarted();
        void onPulseEnded();
    }

    @BindView(2131887355)
    ImageView pulsingRings;
    @BindView(2131887356)
    View successText;
    @BindView(2131887357)
    View pleaseWaitText;

    /**
     * Scales from full size down to 80% around the view's centre (pivots at 0.5 relative to
     * itself). The same instance is reused by every startPulsing call.
     */
    private final ScaleAnimation pulseAnimation = new ScaleAnimation(1F, 0.8F, 1F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    /**
     * Set by stopAnimation and cleared each time the animation starts. While it is true,
     * onAnimationEnd skips onPulseEnded.
     */
    private boolean stopRequested;
    private ActionListener actionListener;
    /**
     * Read on each repeat. When true, the next repeat switches the animation to a finite repeat
     * count.
     */
    private boolean stopPulsing;
    /**
     * Becomes true after the first end that was not requested through stopAnimation. It is not
     * reset in this class. It changes the finite repeat count chosen in onAnimationRepeat.
     */
    private boolean hasCompleted;

    public AccountMigrationView(Context context) {
        super(context);
        initView();
    }

    public AccountMigrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountMigrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public AccountMigrationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Guards startPulsing against starting a second animation. It is cleared by stopAnimation and
     * by onAnimationEnd.
     */
    private boolean isAnimating;

    private void initView() {
        inflate(getContext(), 2130903367, this);
        ButterKnife.bind(this);
    }

    /**
     * Stops any in-progress animation from finishing, and resets the view to get ready to start another animation.
     */
    public void stopAnimation() {
        stopRequested = true;
        pulsingRings.clearAnimation();
        isAnimating = false;
    }

    public void showSuccess(boolean shouldAnimate) {
        if (shouldAnimate) {
            // With a Fade transition the visibility changes below are animated; without it the
            // labels switch instantly.
            TransitionManager.beginDelayedTransition(this, new Fade());
        }
        successText.setVisibility(VISIBLE);
        pleaseWaitText.setVisibility(GONE);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setStopPulsing(boolean stopPulsing) {
        this.stopPulsing = stopPulsing;
    }

    public void startPulsing() {
        if (!isAnimating) {
            isAnimating = true;
            // Clears any earlier stop request so the new pulse repeats until asked to stop again.
            setStopPulsing(false);
            pulseAnimation.setDuration(1000);
            pulseAnimation.setFillAfter(true);
            // Reapplied on every start because onAnimationRepeat may have swapped in a finite
            // count during the previous run.
            pulseAnimation.setRepeatCount(ScaleAnimation.INFINITE);
            pulseAnimation.setRepeatMode(ScaleAnimation.REVERSE);
            pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                // Counts repeats only while the count is still INFINITE, so it freezes once a
                // finite count is set.
                private int repeatCounter;

                @Override
                public void onAnimationStart(Animation animation) {
                    if (actionListener != null) {
                        actionListener.onPulseStarted();
                    }
                    stopRequested = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimating = false;
                    if (!stopRequested) {
                        if (actionListener != null) {
                            actionListener.onPulseEnded();
                        }
                        if (!hasCompleted) {
                            hasCompleted = true;
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (animation.getRepeatCount() == Animation.INFINITE) {
                        repeatCounter++;
                        if (stopPulsing) {
                            // Picks the remaining repeat count from the repeat number. For
                            // example, a counter of 4 (even) gives 1. A counter of 3 gives 2
                            // before any completed pulse and 0 after one.
                            int repeat = repeatCounter % 2 == 0 ? 1 : hasCompleted ? 0 : 2;
                            animation.setRepeatCount(repeat);
                        }
                    }
                }
            });
            pulsingRings.startAnimation(pulseAnimation);
        }
    }
}
