/*
 * Draws divider lines between items laid out by MatrixLayoutManager. getItemOffsets reserves half
 * a line on each inner edge, so two neighbours together leave a gap one line wide. drawBorders
 * then strokes a rectangle around each child that fills that gap. drawOver starts false, so
 * borders are drawn in onDraw beneath the children.
 */
package com.bratelor.android.common.ui.matrix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int lineWidth;
    private final boolean excludeLastItem;

    private boolean drawOver = false;
    private Paint paint;

    /**
     * @param lineWidth       Width in pixels of the divider.
     * @param color           Color of the divider.
     * @param excludeLastItem Whether or not the last item should have a bottom border.
     */
    public GridItemDecoration(int lineWidth, int color, boolean excludeLastItem) {
        // Rounds the width up to an even number so halving is exact: 5 gives ceil(2.5) = 3, then
        // 6; 4 stays 4.
        this.lineWidth = (int) Math.ceil(lineWidth / 2f) * 2;

        this.paint = new Paint();
        paint.setStrokeWidth(this.lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        this.excludeLastItem = excludeLastItem;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!drawOver) {
            drawBorders(c, parent);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (drawOver) {
            drawBorders(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int halfLineWidth = lineWidth / 2;
        // The cast requires views laid out by MatrixLayoutManager; other LayoutParams throw
        // ClassCastException.
        MatrixLayoutManager.LayoutParams layoutParams = (MatrixLayoutManager.LayoutParams) view.getLayoutParams();
        // Outer edges get no inset: column 0 has no left gap and row 0 no top gap.
        int left = layoutParams.column == 0 ? 0 : halfLineWidth;
        int top = layoutParams.row == 0 ? 0 : halfLineWidth;
        // An item whose span reaches column 6 sits on the right edge. For example, column 4 with
        // spanWidth 2 gets right 0.
        int right = layoutParams.column + layoutParams.spanWidth == 6 ? 0 : halfLineWidth;
        // Only the adapter's last item can lose its bottom inset, and only when excludeLastItem is
        // set.
        int bottom = parent.getAdapter().getItemCount() - 1 == parent.getChildAdapterPosition(view) && excludeLastItem
                ? 0 : halfLineWidth;

        outRect.set(left, top, right, bottom);
    }

    private void drawBorders(Canvas canvas, RecyclerView parent) {
        // Leaves out the adapter's last item when excludeLastItem is set.
        int end = parent.getChildCount();
        for (int i = 0; i < end; i++) {
            View child = parent.getChildAt(i);
            // Compares the adapter position, since a child's index among attached views differs
            // from its position in the adapter.
            if (excludeLastItem
                    && parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // This is integer division, but lineWidth is even, so 6 gives exactly 3.
            float halfLineWidth = lineWidth / 2;
            // Pushing each edge out by half a line centres a w-wide stroke so it spans from the
            // margin box outward by w. The strokes of neighbouring children therefore both fill
            // the w-wide gap between them.
            float top = child.getTop() - layoutParams.topMargin - halfLineWidth;
            float left = child.getLeft() - layoutParams.leftMargin - halfLineWidth;
            float bottom = child.getBottom() + layoutParams.bottomMargin + halfLineWidth;
            float right = child.getRight() + layoutParams.rightMargin + halfLineWidth;

            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
