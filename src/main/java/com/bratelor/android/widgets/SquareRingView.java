/*
 * Keeps a RingView square. An AspectRatioDelegate with a 1.0 ratio sizes the view from the
 * incoming measure specs, and that size is then forced on RingView as exact specs.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.common.ui.delegate.AspectRatioDelegate;

public class SquareRingView extends RingView {

    private AspectRatioDelegate aspectRatioDelegate;

    public SquareRingView(Context context) {
        super(context);

        initAspectRatioDelegate();
    }

    public SquareRingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAspectRatioDelegate();
    }

    public SquareRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAspectRatioDelegate();
    }

    private void initAspectRatioDelegate() {
        // A ratio of 1.0 asks the delegate for equal width and height.
        aspectRatioDelegate = new AspectRatioDelegate(1.0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The delegate must measure before its getters are read, since they return its results
        // from this call.
        aspectRatioDelegate.measure(widthMeasureSpec, heightMeasureSpec);
        int width = aspectRatioDelegate.getMeasuredWidth();
        int height = aspectRatioDelegate.getMeasuredHeight();

        // EXACTLY specs stop RingView's own measuring from changing the square size.
        int exactWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int exactHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(exactWidth, exactHeight);
    }
}
