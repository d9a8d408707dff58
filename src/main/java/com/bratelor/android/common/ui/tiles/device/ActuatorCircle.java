/*
 * Draws two concentric circles centred in the view, an outer ring stroked at a fixed width and a
 * filled inner disc set in by a fixed gap. Both share one color, which starts gray and is replaced
 * by either setColor overload, then repainted.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bratelor.android.R;

public final class ActuatorCircle extends FrameLayout {
	private final float spaceBetweenCircles;
	private final float outerStrokeSize;

	private final int defaultColor;

	private final Paint outerPaint;
	private final Paint innerPaint;

	public ActuatorCircle(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// A FrameLayout skips onDraw by default, so this flag is needed for the circles to be
		// painted at all.
		setWillNotDraw(false);
		final Resources resources = getResources();
		spaceBetweenCircles = resources.getDimension(R.dimen.device_actuator_space);
		outerStrokeSize = resources.getDimension(R.dimen.device_actuator_outer_stroke_size);
		defaultColor = resources.getColor(R.color.gray);
		outerPaint = new Paint();
		outerPaint.setColor(defaultColor);
		outerPaint.setStrokeWidth(resources.getDimension(R.dimen.device_actuator_outer_stroke_size));
		outerPaint.setStyle(Paint.Style.STROKE);
		// The inner paint keeps the default FILL style, so it draws a solid disc inside the
		// stroked ring.
		innerPaint = new Paint();
		innerPaint.setColor(defaultColor);
	}

	public void setColor(final String color) {
	    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
	    // IllegalArgumentException for strings it cannot parse.
	    this.setColor(Color.parseColor(color));
    }

	public void setColor(final int color){
		outerPaint.setColor(color);
		innerPaint.setColor(color);
		// Both paints always share one color, and invalidate schedules the redraw that shows it.
		invalidate();
	}

	@Override protected void onDraw(final Canvas canvas) {
		final int height = getHeight();
		final int width = getWidth();
		final int x = width / 2;
		final int y = height / 2;
		// The radius comes from the width only, so the circles fit a view at least as tall as it
		// is wide. Example: width 100, stroke 4, gap 6 gives centre x 50, outer radius 46 and
		// inner radius 40. The int casts drop fractional dimension values.
		final int outerRadius = (width / 2) - (int) outerStrokeSize;
		final int innerRadius = outerRadius - (int) spaceBetweenCircles;
		canvas.drawCircle(x, y, outerRadius, outerPaint);
		canvas.drawCircle(x, y, innerRadius, innerPaint);
	}
}
