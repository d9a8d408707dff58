/*
 * An AppCompatImageView whose measured size is set by an AspectRatioDelegate created with 1.
 * onMeasure passes the parent's specs to the delegate, then measures the view again using the
 * delegate's width and height as exact specs.
 */
package com.bratelor.android.common.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bratelor.android.common.ui.delegate.AspectRatioDelegate;

public class SquareImageView extends AppCompatImageView {

    private AspectRatioDelegate aspectRatio;

    public SquareImageView(Context context) {
        super(context);
        initAspectRatio();
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAspectRatio();
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAspectRatio();
    }

    /**
     * All three constructors run this, so the delegate exists before the first measure.
     */
    private void initAspectRatio() {
        aspectRatio = new AspectRatioDelegate(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        aspectRatio.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = aspectRatio.getMeasuredWidth();
        int measuredHeight = aspectRatio.getMeasuredHeight();
        // EXACTLY specs make the view take these sizes instead of sizing itself to its drawable.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }
}
