/*
 * A FrameLayout whose size comes from an AspectRatioDelegate created with 1. On each measure pass
 * the delegate turns the parent's specs into a width and a height, and the layout and its children
 * are then measured with exactly those sizes.
 */
package com.bratelor.android.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bratelor.android.common.ui.delegate.AspectRatioDelegate;

public class SquareFrameLayout extends FrameLayout {

    private AspectRatioDelegate aspectRatio;

    public SquareFrameLayout(Context context) {
        super(context);
        initAspectRatio();
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAspectRatio();
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAspectRatio();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAspectRatio();
    }

    /**
     * Every constructor calls this, so onMeasure never finds the delegate unset.
     */
    private void initAspectRatio() {
        aspectRatio = new AspectRatioDelegate(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        aspectRatio.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = aspectRatio.getMeasuredWidth();
        int measuredHeight = aspectRatio.getMeasuredHeight();
        // EXACTLY specs leave FrameLayout no room to choose: it takes the delegate's width and
        // height as its own size and measures its children against them.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }
}
