// Stand-in for com.h6ah4i.android advrecyclerview (not served here): draws a divider under every item of the list.
package com.h6ah4i.android.widget.advrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleListDividerDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int dividerHeight;
    private final boolean overlap;

    /** With overlap the divider is drawn over the items' bottom edge; without, each item is pushed down to make room. */
    public SimpleListDividerDecorator(Drawable divider, boolean overlap) {
        this.divider = divider;
        this.dividerHeight = divider.getIntrinsicHeight();
        this.overlap = overlap;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            int bottom = (int) (child.getBottom() + child.getTranslationY() + 0.5f);
            int top = overlap ? bottom - dividerHeight : bottom;
            int left = (int) (child.getLeft() + child.getTranslationX() + 0.5f);
            divider.setBounds(left, top, left + child.getWidth(), top + dividerHeight);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, overlap ? 0 : dividerHeight);
    }
}
