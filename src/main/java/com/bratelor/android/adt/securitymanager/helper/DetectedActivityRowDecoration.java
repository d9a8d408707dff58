/*
 * Draws a thin horizontal divider under every attached row of a RecyclerView, starting after a
 * left inset rather than at the row's edge. The constructor resolves all sizes and the paint once.
 * getItemOffsets reserves the divider's height below each row, and onDraw paints into that gap.
 */
package com.bratelor.android.adt.securitymanager.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratelor.android.R;

/**
 * Custom {@link RecyclerView.ItemDecoration} drawing a divider, inset from the left, below each row.
 */
public class DetectedActivityRowDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint dividerPaint;
    private final int dividerLeftInset;

    public DetectedActivityRowDecoration(@NonNull Context context) {
        Resources res = context.getResources();
        //left inset of the divider, summed from the row's margins and icon size
        dividerLeftInset = res.getDimensionPixelSize(R.dimen.screen_edge_margin)
                + res.getDimensionPixelOffset(R.dimen.detected_activity_row_contents_left_margin)
                + res.getDimensionPixelOffset(R.dimen.activity_icon_image_size);
        // getDimensionPixelSize rounds and never returns zero for a nonzero dimension, so the
        // one-pixel divider stays visible on low-density screens. The same value sets both the
        // stroke width and the reserved gap.
        dividerHeight = res.getDimensionPixelSize(R.dimen.one_pixel_size);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.se_dividerColor));
        float dividerWidth = dividerHeight;
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the last included, gets dividerHeight extra pixels at its bottom and nothing
        // on its other sides.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //for each child draw a line below for a divider
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dividerBottom = child.getBottom();
            int lineStartX = child.getLeft() + dividerLeftInset;
            int lineEndX = child.getRight();
            c.drawLine(lineStartX, dividerBottom, lineEndX, dividerBottom, dividerPaint);
        }
    }

}
