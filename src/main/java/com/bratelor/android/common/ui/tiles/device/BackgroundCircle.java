/*
 * Draws a filled circle centered in the layout, behind its children, in a color that starts as
 * white and can be set from an int or from a color string.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bratelor.android.util.ColorUtil;

public final class BackgroundCircle extends FrameLayout {

    private final Paint paint;

    public BackgroundCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this flag the circle is never drawn.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setColor(Color.WHITE);
    }

    final void setColor(String color) {
        setColor(ColorUtil.parseColor(color));
    }

    final void setColor(int color) {
        paint.setColor(color);
        // invalidate schedules a redraw so that the new color is shown.
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        // The radius is half the height: a 100 by 60 view gets a radius-30 circle at (50, 30). A
        // view taller than it is wide lets the circle spill past its sides.
        canvas.drawCircle(getWidth() / 2f, height / 2f, height / 2, paint);
    }
}
