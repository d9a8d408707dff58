/*
 * Shows a tile's value as text and as a vertical bar whose foreground height is a percentage of
 * the background's measured height. Views are bound in onFinishInflate, so the view works only
 * when inflated from a layout. bindModel casts the generic model, then sets the color, value text,
 * label, bar progress and padding. progress holds the percentage currently applied and is saved by
 * Icepick. setProgressNow needs the background's measured height, so a bind without animation also
 * reapplies progress just before the next draw, once layout has run.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;

import icepick.State;

import java.util.Locale;

import fenrero.models.tiles.SliderTile;
import fenrero.util.Range;

public final class SliderTileView extends LinearLayout implements TileView {

    @BindView(2131887759)
    TextView valueTextView;

    @BindView(2131887758)
    TextView typeTextView;

    @BindView(2131887760)
    View progressBarContainer;

    @BindView(2131887761)
    View progressBarBackground;

    @BindView(2131887762)
    View progressBarForeground;

    /**
     * Percentage applied to the bar, starting at 0. Animation frames update it, and Icepick
     * restores it after recreation.
     */
    @State
    int progress;

    private ValueAnimator animator;

    public SliderTileView(Context context) {
        super(context);
    }

    public SliderTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SliderTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bindModel(TileViewModel baseModel) {
        // Throws ClassCastException if a tile passes a model of any other type.
        ViewModel model = (ViewModel) baseModel;

        setEnabled(model.enabled);
        setProgressColor(model.color);

        // Example: a range of 0..200 and a value of 50 give 50 / 200 * 100 = 25%.
        final float range = (float) model.range.getMax() - (float) model.range.getMin();
        final float value = model.value - (float) model.range.getMin();
        final float percentage = (value / range) * 100f;

        setValueText(model.unit, model.value);
        typeTextView.setText(model.label);
        // GONE frees the label's space, whereas INVISIBLE would keep it.
        typeTextView.setVisibility(model.hideLabel ? GONE : VISIBLE);

        setProgressAnimated(Math.round(percentage), model.animate);

        // The top and bottom padding is a fixed dimension. The side padding is the tile's height
        // multiplied by another dimension, so a height of 2 with 8 px gives 16 px on each side.
        int progressMarginEnds = getContext().getResources().getDimensionPixelSize(2131427879);
        int progressMarginSides = model.tile.getHeight() * getContext().getResources().getDimensionPixelSize(2131428261);
        progressBarContainer.setPadding(progressMarginSides, progressMarginEnds, progressMarginSides, progressMarginEnds);

        if (!model.animate) {
            // On a first bind the background may still have height 0, making the bar 0 px tall.
            // Reapplying progress before the next draw uses the height measured by then.
            applyProgressOnPreDraw();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void setProgressColor(int color) {
        // The background has the same RGB as the foreground at alpha 87 of 255, about 34% opacity.
        progressBarBackground.setBackgroundColor(Color.argb(87, Color.red(color), Color.green(color), Color.blue(color)));
        progressBarForeground.setBackgroundColor(color);
    }

    private void applyProgressOnPreDraw() {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs only once. Returning false cancels
                // this draw, so the resized bar is drawn in the next frame.
                getViewTreeObserver().removeOnPreDrawListener(this);
                setProgressNow(progress);
                return false;
            }
        });
    }

    private void setProgressAnimated(int progress, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // This compares against the last applied progress, which frames of a cancelled animation
        // have already updated, so a new animation starts from what is actually shown.
        final int currentProgress = this.progress;

        if (progress == currentProgress) {
            return;
        }

        if (!animate) {
            setProgressNow(progress);
        } else {
            // Steps linearly from the shown percentage to the target over 150 ms, applying each
            // frame through setProgressNow.
            animator = ValueAnimator.ofInt(currentProgress, progress);
            animator.setDuration(150L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int tempProgress = (int) animation.getAnimatedValue();
                    setProgressNow(tempProgress);
                }
            });
            animator.start();
        }
    }

    private void setProgressNow(int progress) {
        this.progress = progress;
        final float maxHeight = progressBarBackground.getHeight();
        // Example: a 300 px background at progress 25 gives a foreground 300 * 0.25 = 75 px tall.
        progressBarForeground.getLayoutParams().height = (int) (maxHeight * (progress * 0.01f));
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // height take effect.
        progressBarForeground.requestLayout();
    }

    private void setValueText(String unit, float value) {
        // The value is rounded and the unit is appended directly, so 42 with unit "x" shows "42x".
        valueTextView.setText(String.format(Locale.ENGLISH, "%d%s", Math.round(value), unit));
    }

    /**
     * Tile model for bindModel. The value is expected to lie within the range, and the color is
     * used for both bar layers.
     */
    public static class ViewModel extends TileViewModel {

        public final Range range;
        public final String label;
        public final String unit;
        public final int color;
        public final int value;
        public final boolean hideLabel;
        public final boolean enabled;
        public final boolean animate;

        public ViewModel(
                SliderTile tile,
                Range range,
                String label,
                String unit,
                int color,
                int value,
                boolean hideLabel,
                boolean enabled,
                boolean animate) {

            super(tile);
            this.range = range;
            this.label = label;
            this.unit = unit;
            this.color = color;
            this.value = value;
            this.hideLabel = hideLabel;
            this.enabled = enabled;
            this.animate = animate;
        }
    }
}
