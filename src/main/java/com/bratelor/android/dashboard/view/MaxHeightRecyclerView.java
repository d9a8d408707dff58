/*
 * A RecyclerView that caps its measured height at a pixel limit read from layout attributes; with
 * no limit it measures as a plain RecyclerView.
 */
package com.bratelor.android.dashboard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bratelor.android.R;

public class MaxHeightRecyclerView extends RecyclerView {
    // A negative value means no height limit
    private int maxHeight = LayoutParams.WRAP_CONTENT;

    /**
     * No attributes are read here, so maxHeight stays negative and the height is unlimited.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightAtMost;
        // With maxHeight 400, the spec becomes AT_MOST 400, so 600px of content measures 400 and
        // scrolls. The parent's own height spec is not used in this branch.
        if (maxHeight >= 0) {
            heightAtMost = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            heightAtMost = heightSpec;
        }

        super.onMeasure(widthSpec, heightAtMost);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // Index 0 is the styleable's first attribute; if it is absent, the negative default
            // keeps the view unlimited.
            maxHeight = a.getDimensionPixelSize(0, LayoutParams.WRAP_CONTENT);
            a.recycle();
        }
    }

}
