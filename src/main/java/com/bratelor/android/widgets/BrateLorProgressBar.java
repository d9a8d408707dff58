/*
 * A ProgressBar that tints itself as it is built and starts or stops its animated indeterminate
 * drawable as its visibility changes. The tint comes from the first attribute of its styleable,
 * and the theme accent colour is the fallback. setIndeterminateColor lets callers retint it later
 * through the same ViewUtil call.
 */
package com.bratelor.android.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bratelor.android.R;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.ViewUtil;

public class BrateLorProgressBar extends ProgressBar {

    public BrateLorProgressBar(final Context context) {
        super(context);
        applyAttributes(null, 0, 0);
    }

    public BrateLorProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0, 0);
    }

    public BrateLorProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BrateLorProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                  final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs, defStyleAttr, defStyleRes);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // Only an indeterminate bar with an Animatable drawable is driven here; any other drawable
        // just changes visibility.
        if (isIndeterminate() && getIndeterminateDrawable() instanceof Animatable) {
            Animatable animatable = (Animatable) getIndeterminateDrawable();
            // INVISIBLE matches neither case, so a running animation keeps running while the view
            // is invisible.
            switch (visibility) {
                case VISIBLE:
                    if (!animatable.isRunning()) {
                        animatable.start();
                    }
                    break;
                case GONE:
                    if (animatable.isRunning()) {
                        animatable.stop();
                    }
                    break;
            }
        }
    }

    private void applyAttributes(final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        // The accent colour serves as the colour when there are no attributes and as the default
        // when the attribute is not set.
        @ColorInt int defaultColor = ColorUtil.getAccentColor(getContext());
        // Only the one-argument constructor passes null attrs; inflated views always read the
        // TypedArray.
        if (attrs == null) {
            ViewUtil.setProgressBarColor(this, defaultColor);
        } else {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BrateLorProgressBar,
                    defStyle, defStyleRes);
            // Index 0 is the first attribute of the BrateLorProgressBar styleable.
            @ColorInt int indeterminateColor = typedArray.getColor(0, defaultColor);
            // Recycled once the colour has been read, since nothing else is taken from the array.
            typedArray.recycle();
            setIndeterminateColor(indeterminateColor);
        }
    }

    public void setIndeterminateColor(@ColorInt int color) {
        ViewUtil.setProgressBarColor(this, color);
    }
}
