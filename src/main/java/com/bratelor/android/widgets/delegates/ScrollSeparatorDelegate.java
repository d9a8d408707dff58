/*
 * Draws a one-density-pixel light-gray line across the top of the view's visible area whenever the
 * view can still scroll up. The view is held weakly, so drawing silently does nothing once it has
 * been collected.
 */
package com.bratelor.android.widgets.delegates;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;

public class ScrollSeparatorDelegate {

    private WeakReference<View> viewRef;
    private Paint paint = new Paint();
    private float separatorHeight;

    public ScrollSeparatorDelegate(View view) {
        viewRef = new WeakReference<>(view);
        paint = new Paint();
        paint.setColor(Color.LTGRAY);
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // Converts one dp to pixels; at density 2.0 the line is 2 px tall.
        separatorHeight = 1 * density;
    }


    public void drawSeparator(Canvas canvas) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // The canvas is in scrolled content coordinates, so offsetting by scrollX and scrollY pins
        // the line to the visible top edge, for example at y = 400 after scrolling 400 px.
        int left = view.getScrollX();
        int right = left + view.getRight() - view.getLeft();
        int top = view.getScrollY();
        float bottom = top + separatorHeight;

        // A direction of -1 asks whether content lies above, so nothing is drawn at the very top.
        if (view.canScrollVertically(-1)) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
