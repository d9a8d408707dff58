/*
 * Shows a slider's value in a horizontal layout, as a progress bar and as a status text made of
 * the rounded value followed by a description string. Every constructor calls init, which inflates
 * the layout, binds the views, tints the bar white and reads one visibility attribute. bindModel
 * turns the model value into a 0–100 percentage of its range for the bar, and uses the raw rounded
 * value for the text, which is also pushed to statusSubject. targetProgress and animator persist
 * between bindModel calls, so a repeated percentage is skipped and a running animation is
 * cancelled before a new one starts.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.util.SliderUtil;

import java.util.Locale;

import fenrero.util.Range;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class MultiSliderView extends LinearLayout {

    @BindView(2131887635)
    TextView status;

    @BindView(2131887636)
    ProgressBar progressBar;

    /**
     * Last percentage requested for the bar. It starts at 0, so a first bind that works out to 0%
     * leaves the bar untouched.
     */
    private int targetProgress;

    /**
     * The bar animation still running, or null when none is running.
     */
    private ValueAnimator animator;

    /**
     * The status shown, also to listeners such as a marquee that shows it instead of the label.
     */
    private final BehaviorSubject<SliderValue> statusSubject = BehaviorSubject.create();

    public MultiSliderView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public MultiSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public MultiSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public MultiSliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    public void bindModel(ViewModel viewModel) {
        // Example: a range of 10..30 and a value of 20 give range 20, offset 10 and percentage 50.
        float range = (float) viewModel.range.getMax() - (float) viewModel.range.getMin();

        float value = (viewModel.value - (float) viewModel.range.getMin());
        float percentage = value / range * 100f;

        int contentDescriptionRes = SliderUtil.getContentDescriptionRes(viewModel.sliderType);
        String contentDescription = getContext().getString(contentDescriptionRes);

        // The text shows the rounded model value itself, not the percentage, so 20 in 10..30 reads
        // as 20 while the bar sits at 50.
        setStatusText(contentDescription, Math.round(viewModel.value));
        setProgressAnimated(Math.round(percentage), viewModel.animate);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Inflating must come before ButterKnife.bind, and binding must come before
        // setProgressColor and setStatusVisible, because both of those dereference the bound
        // views.
        inflate(getContext(), 2130903512, this);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this);

        setProgressColor(Color.WHITE);

        if (attrs != null) {
            // Load attributes
            final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.MultiSliderView, defStyle, defStyleRes);

            // The first attribute of the styleable array sets whether the status is visible, and
            // defaults to visible when it is not given.
            setStatusVisible(styledAttributes.getBoolean(0, true));

            // Recycling returns the TypedArray to the framework, so every read has to happen
            // before this line.
            styledAttributes.recycle();
        }
    }

    private void setProgressColor(int color) {
        // mutate gives this bar its own drawable state, so the color filter does not spread to
        // other views that share the same drawable.
        Drawable drawable = progressBar.getProgressDrawable().mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        progressBar.setProgressDrawable(drawable);
    }

    private void setProgressAnimated(int progress, boolean animate) {
        // Rebinding the same percentage is a no-op, so an animation toward that target is not
        // restarted.
        if (targetProgress == progress) {
            return;
        }

        targetProgress = progress;

        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // After a cancel, this reads the progress the bar actually shows, so a new animation
        // continues from where the interrupted one stopped.
        final int currentProgress = progressBar.getProgress();
        if (progress == currentProgress) {
            return;
        }

        if (!animate) {
            progressBar.setProgress(progress);
        } else {
            // Steps the bar linearly from its shown progress to the target over 150 ms, setting
            // each animated integer on the bar.
            animator = ValueAnimator.ofInt(currentProgress, progress);
            animator.setDuration(150L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int tempProgress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(tempProgress);
                }
            });
            animator.start();
        }
    }

    private void setStatusText(String contentDescription, int progress) {
        // The number comes first and the description is appended with no space. Locale.ENGLISH
        // keeps the digits in ASCII whatever the device locale.
        final String text = String.format(Locale.ENGLISH, "%d%s", progress, contentDescription);
        status.setText(text);
        // A value is emitted on every call, even when the text is the same as the previous one.
        statusSubject.onNext(new SliderValue(progress, text));
    }

    /**
     * Each status the slider shows, starting with the current one.
     */
    public Observable<SliderValue> getStatusObservable() {
        // asObservable hides the subject, so subscribers can read the values but cannot push their
        // own.
        return statusSubject.asObservable();
    }

    public void setStatusVisible(boolean visible) {
        status.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A value the slider shows and its status text.
     */
    public static final class SliderValue {

        public final int value;
        public final String text;

        public SliderValue(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    /**
     * Input to bindModel. The value is expected to lie within the range, and the slider type
     * chooses the description string appended to the status.
     */
    public static class ViewModel {

        public final VerticalSliderArguments.SliderType sliderType;
        public final Range range;
        public final int value;
        public final boolean animate;

        public ViewModel(
                VerticalSliderArguments.SliderType sliderType,
                Range range,
                int value,
                boolean animate) {

            this.sliderType = sliderType;
            this.range = range;
            this.value = value;
            this.animate = animate;
        }
    }
}
