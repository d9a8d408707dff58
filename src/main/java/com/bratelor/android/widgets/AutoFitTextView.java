/*
 * Shrinks the view's text size so the current text fits on one line within the view's width minus
 * padding. Each fit starts again from maxTextSize, so text also grows back when it gets shorter or
 * the view gets wider. A fit runs on every text change, on every measure pass and on width
 * changes. When the width is not yet known (zero), nothing is resized. The setters change the
 * bounds but do not refit until the next text change or measure.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {
    private float maxTextSize;
    private float minTextSize;

    public AutoFitTextView(Context context) {
        super(context);
        initTextSizes();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSizes();
    }

    /**
     * Uses the size the TextView was created with as the upper bound, except that any size under
     * 35px is replaced with 30. For example, 20px becomes 30 and 40px stays 40. A minimum of 0
     * lets long text shrink toward nothing.
     */
    private void initTextSizes() {
        maxTextSize = getTextSize();
        if (maxTextSize < 35) {
            maxTextSize = 30;
        }
        minTextSize = 0;
    }

    // Shrinks the text one pixel at a time until it fits the width or reaches the minimum size.
    private void fitTextToWidth(String text, int viewWidth) {
        // getWidth() is 0 before the first layout, so early text changes are skipped here and
        // handled later by onSizeChanged or onMeasure.
        if (viewWidth > 0) {
            int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();

            float currentTextSize = maxTextSize;

            // The paint has to carry the starting size before measureText, or the first comparison
            // would use the previous fit's smaller size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);

            // Example: 100px available and the text measures 120px at 30px. The size steps down to
            // 29, 28 and so on, and after each step the paint is re-measured, until the text fits.
            while (currentTextSize > minTextSize && getPaint().measureText(text) > availableWidth) {
                currentTextSize -= 1;
                // Hitting the minimum stops the loop without applying the size inside it. The call
                // below applies the clamped size either way.
                if (currentTextSize <= minTextSize) {
                    currentTextSize = minTextSize;
                    break;
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);

            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        // Uses the current width, which is 0 before layout, so a text set at that point is fitted
        // later.
        fitTextToWidth(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height-only changes cannot change the fit, so they are ignored.
        if (w != oldw) {
            fitTextToWidth(getText().toString(), w);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // The spec's size is used rather than the measured width, so the fit runs against the size
        // offered by the parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        fitTextToWidth(getText().toString(),width);
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * The int argument is stored as a float pixel size.
     */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }
}
