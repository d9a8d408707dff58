/*
 * Renders a monitor module tile: a title from the module, an OK or warning label with a tinted
 * check mark, the intrusion state, and a pulsing gradient while alarming. initView inflates and
 * binds the children and applies the OK style. Each updateState then applies a whole ViewModel and
 * ends with setAlarm, which starts or stops the single alarm animator. Apart from the module, that
 * animator is the only state kept between updates, and detaching from the window stops it.
 */
package com.bratelor.android.dashboard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;

public class SmartHomeMonitorView extends LinearLayout {
    /**
     * Start and end alpha for the gradient; with reverse repeat, it fades from 1 to 0 and back.
     */
    private static final float[] ALPHA_VALUES = new float[] {1, 0};

    @BindView(2131887648) ImageView dragHandleView;
    @BindView(2131887677) TextView titleView;
    @BindView(2131887676) TextView okView;
    @BindView(2131887649) IntrusionView intrusionView;
    @BindView(2131887675) View errorGradientView;
    private PlusModule plusModule;

    /**
     * Non-null only while an alarm animation is running; setAlarm and onDetachedFromWindow both
     * keep that rule.
     */
    private ObjectAnimator alarmAnimator;

    public static class ViewModel {
        public final PlusModule plusModule;
        public final SmartHomeMonitor.IntrusionState intrusionState;
        public final IntrusionStateView.IntrusionStateViewState intrusionStateViewState;
        public final boolean alarming;
        public final boolean locked;
        public final boolean colored;
        public final boolean showWarning;

        public ViewModel(PlusModule plusModule, SmartHomeMonitor.IntrusionState intrusionState, IntrusionStateView.IntrusionStateViewState intrusionStateViewState, boolean alarming, boolean locked, boolean colored, boolean showWarning) {
            this.plusModule = plusModule;
            this.intrusionState = intrusionState;
            this.intrusionStateViewState = intrusionStateViewState;
            this.alarming = alarming;
            this.locked = locked;
            this.colored = colored;
            this.showWarning = showWarning;
        }
    }

    public SmartHomeMonitorView(Context context) {
        super(context);
        initView();
    }

    public SmartHomeMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmartHomeMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SmartHomeMonitorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator repeats forever, so it is cancelled here. Nulling it lets a later
        // setAlarm(true) build a fresh one.
        if (alarmAnimator != null) {
            alarmAnimator.cancel();
            alarmAnimator = null;
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        intrusionView.setClickable(clickable);
    }

    public void updateState(ViewModel model) {
        this.plusModule = model.plusModule;

        boolean showAsDisabled = model.locked;
        setClickable(!showAsDisabled);
        setEnabled(!showAsDisabled);
        // A locked tile swaps the drag icon for a lock icon instead of hiding the handle.
        dragHandleView.setImageResource(showAsDisabled ? R.drawable.ic_lock_disabled : R.drawable.ic_drag);

        if (model.colored) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.route_monitor_background_color));
        } else {
            setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.disabled_tile_background));
        }

        // model.plusModule must be non-null, since its name is read here.
        titleView.setText(plusModule.getName());

        // Each update applies either the warning style or the OK style to the label.
        if (model.showWarning) {
            setOkStyle(R.string.common_warning, R.color.purple_error_500);
        } else {
            setOkStyle(R.string.common_ok, R.color.dark_green);
        }

        intrusionView.setState(model.intrusionState, model.intrusionStateViewState);
        // Repeated updates with alarming true keep the running animator instead of restarting it.
        setAlarm(model.alarming);
    }

    public View getDragIconView() {
        return dragHandleView;
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.disabled_tile_background);
        inflate(getContext(), R.layout.smart_home_monitor_view, this);
        ButterKnife.bind(this);

        // Gives the label its OK text and green check mark before the first updateState.
        setOkStyle(R.string.common_ok, R.color.dark_green);
    }

    private void setAlarm(final boolean alarming) {
        // Both visibilities are set on every call, even when the animator is already in the wanted
        // state.
        okView.setVisibility(alarming ? View.GONE : View.VISIBLE);
        errorGradientView.setVisibility(alarming ? View.VISIBLE : View.GONE);

        // A duration of 1500 with REVERSE and INFINITE fades out over 1.5 s and back over the next
        // 1.5 s, a 3 s cycle that only cancel stops.
        if (alarming && alarmAnimator == null) {
            alarmAnimator = ObjectAnimator.ofFloat(errorGradientView, ALPHA, ALPHA_VALUES);
            alarmAnimator.setDuration(1500);
            alarmAnimator.setRepeatMode(ValueAnimator.REVERSE);
            alarmAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alarmAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Extra on-cancel listener to make sure text-view is visible
                    okView.animate()
                            .alpha(1.0f)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(200)
                            .start();
                }
            });

            alarmAnimator.start();
        } else if (!alarming && alarmAnimator != null) {
            // Cancelling also fires the cancel listener above before the reference is dropped.
            alarmAnimator.cancel();
            alarmAnimator = null;
        }
    }

    public void setIntrusionStateClickListener(IntrusionView.IntrusionStateClickListener intrusionStateClickListener) {
        intrusionView.setIntrusionStateClickListener(intrusionStateClickListener);
    }

    private void setOkStyle(@StringRes int resId, @ColorRes int colorId) {
        okView.setText(resId);
        // mutate gives this label its own drawable state, so the color filter does not tint other
        // users of the same check mark resource.
        Drawable startIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_small_checkmark).mutate();
        // SRC_ATOP paints the color only over the icon's opaque pixels, keeping its shape.
        startIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_ATOP));
        // The tinted icon goes in the start (left) slot at its intrinsic size, and the other three
        // slots are cleared.
        okView.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, null, null);
    }
}
