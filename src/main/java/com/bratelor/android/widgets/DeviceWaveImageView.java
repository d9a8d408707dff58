/*
 * Builds its children in code. On top is a frame twice the icon's size, holding a ring view and
 * the icon image stacked in its centre; under it is a centred name text. The pulse exists only
 * while the view is attached: onAttachedToWindow builds and starts a looping set that grows the
 * ring from 1x to 2x while fading it out, and onDetachedFromWindow cancels that set and drops it.
 */
package com.bratelor.android.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * A device's icon with waves pulsing out of it, and the device's name under it: shown while the
 * hub waits for the device to be removed.
 */
public class DeviceWaveImageView extends LinearLayout {

    /**
     * Length in milliseconds of one pulse, that is, one grow-and-fade of the ring. The pulse then
     * starts over.
     */
    private static final long WAVE_DURATION = 1500L;

    private final View wave;
    private final ImageView iconView;
    private final TextView nameView;
    private AnimatorSet waveAnimator;

    public DeviceWaveImageView(Context context) {
        this(context, null);
    }

    public DeviceWaveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // 64dp in pixels. At density 2.0 the icon and ring are 128px and the frame is 256px, so a
        // ring scaled to 2x exactly fills the frame.
        final int iconSize = (int) (64 * getResources().getDisplayMetrics().density);
        final FrameLayout iconFrame = new FrameLayout(context);
        wave = new View(context);
        wave.setBackgroundResource(android.R.drawable.radiobutton_off_background);
        iconFrame.addView(wave, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        addView(iconFrame, new LayoutParams(iconSize * 2, iconSize * 2));

        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDeviceName(String deviceName) {
        nameView.setText(deviceName);
    }

    public void setDeviceIcon(String iconUrl) {
        Picasso.with(getContext()).load(iconUrl).into(iconView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(wave, "scaleX", 1f, 2f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(wave, "scaleY", 1f, 2f);
        final ObjectAnimator fade = ObjectAnimator.ofFloat(wave, "alpha", 1f, 0f);
        // Repeat is set on each animator because AnimatorSet has no repeat count of its own.
        // Without this the ring would pulse once and stop.
        for (ObjectAnimator animator : new ObjectAnimator[] {scaleX, scaleY, fade}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        waveAnimator = new AnimatorSet();
        waveAnimator.playTogether(scaleX, scaleY, fade);
        // The set's duration replaces each child's duration, so all three animations start and end
        // together.
        waveAnimator.setDuration(WAVE_DURATION);
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The set is cancelled and cleared so that the next attach builds a fresh set instead of
        // running two at once.
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
