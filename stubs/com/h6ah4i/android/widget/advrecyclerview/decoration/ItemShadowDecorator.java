// Stand-in for com.h6ah4i.android advrecyclerview (not served here): draws a nine-patch shadow behind every item of the list.
package com.h6ah4i.android.widget.advrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the nine-patch behind each visible child, widened by its padding and moved with the
 * child's translation, rounded to the nearest pixel.
 */
public class ItemShadowDecorator extends RecyclerView.ItemDecoration {
    private final NinePatchDrawable shadow;
    private final Rect padding = new Rect();

    public ItemShadowDecorator(NinePatchDrawable shadow) {
        this.shadow = shadow;
        shadow.getPadding(padding);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int left = (int) (child.getLeft() + child.getTranslationX() + 0.5f);
            int top = (int) (child.getTop() + child.getTranslationY() + 0.5f);
            shadow.setBounds(left - padding.left, top - padding.top,
                    left + child.getWidth() + padding.right, top + child.getHeight() + padding.bottom);
            shadow.draw(c);
        }
    }
}
