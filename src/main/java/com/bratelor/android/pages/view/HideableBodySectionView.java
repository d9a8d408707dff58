/*
 * A collapsible section: tapping the title row toggles a body container between shown and hidden,
 * animating its height while cross-fading a 'more' icon and a 'less' icon. Children added through
 * the single-argument addView go into that body container rather than into the layout itself. The
 * expanded flag is the only record of the section's state. toggleExpansion reads it to pick the
 * direction, flips it right after starting the animation, and ignores taps while an animation is
 * still running.
 */
package com.bratelor.android.pages.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.compat.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.util.ExpandAnimationUtil;

public class HideableBodySectionView extends RelativeLayout {

    @BindView(2131886532)
    View divider;
    @BindView(R.id.title)
    TextView sectionTitle;
    @BindView(2131887322)
    ViewGroup hideableContainer;
    @BindView(2131887318)
    View titleContainer;
    @BindView(2131887320)
    ImageView moreImageView;
    @BindView(2131887321)
    ImageView lessImageView;
    @BindView(2131887319)
    View titleTouchContainer;

    /**
     * Starts as false, but the constructor always sets it from the collapsed argument.
     */
    private boolean expanded = false;
    private AnimatorSet animatorSet = new AnimatorSet();

    public HideableBodySectionView(Context context, String title, boolean collapsed) {
        super(context);
        inflate(context, 2130903346, this);
        ButterKnife.bind(this);
        titleTouchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpansion();
            }
        });

        // The initial state is applied directly, without animation. Collapsed hides the body and
        // shows only the 'more' icon at full alpha; otherwise the body is shown and only the
        // 'less' icon is opaque.
        if (collapsed) {
            expanded = false;
            hideableContainer.setVisibility(View.GONE);
            moreImageView.setAlpha(1.0f);
            lessImageView.setAlpha(0.0f);
        } else {
            expanded = true;
            hideableContainer.setVisibility(View.VISIBLE);
            moreImageView.setAlpha(0.0f);
            lessImageView.setAlpha(1.0f);
        }
        setSectionTitle(title);
    }

    private void setSectionTitle(String title) {
        // A null or empty title hides both the title and the divider, so an untitled section shows
        // only its body.
        final int visibility = !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE;
        divider.setVisibility(visibility);
        sectionTitle.setVisibility(visibility);
        sectionTitle.setText(title);
    }

    private void toggleExpansion() {
        // A tap during a running animation does nothing, so the flag and the icon alphas cannot
        // get out of step mid-animation.
        if (animatorSet == null || !animatorSet.isRunning()) {
            final ImageView animateInImageView;
            final ImageView animateOutImageView;
            final ValueAnimator animator;
            // When expanded, this collapses: 'less' fades out and 'more' fades in. Otherwise it
            // expands and the icons swap the other way. The container's height animator comes from
            // ExpandAnimationUtil in both cases.
            if (expanded) {
                animateOutImageView = lessImageView;
                animateInImageView = moreImageView;
                animator = ExpandAnimationUtil.collapse(hideableContainer);
            } else {
                animateInImageView = lessImageView;
                animateOutImageView = moreImageView;
                animator = ExpandAnimationUtil.expand(hideableContainer);
            }

            final ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(animateInImageView, "alpha", new float[]{0f, 1f});
            final ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(animateOutImageView, "alpha", new float[]{1f, 0f});
            // A fresh set is built per toggle, and all three animators run together for the 300 ms
            // set on the set.
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator, fadeInAnimator, fadeOutAnimator);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flag has already been flipped by the time the animation ends, so this
                    // branch runs after an expand. It resets the height to wrap_content so the
                    // body sizes to its children instead of keeping whatever height the animator
                    // left.
                    if (expanded) {
                        hideableContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        hideableContainer.requestLayout();
                    }
                }
            });
            animatorSet.start();
            // The flag is flipped here, right after start, rather than in the listener; the end
            // listener above depends on seeing the new value.
            expanded = !expanded;
        }
    }

    @Override
    public void addView(View child) {
        hideableContainer.addView(child);
    }
}
