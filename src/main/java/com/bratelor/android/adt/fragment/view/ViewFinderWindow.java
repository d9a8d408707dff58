/*
 * Square viewfinder frame drawn over a camera preview, with a horizontal line across its middle
 * and a border drawable stretched over its full bounds. Construction prepares the line paint and
 * loads the drawable. Measuring forces the width and height to the smaller offered size, layout
 * stores the line position and the drawable bounds, and drawing uses those stored values. The
 * superclass onDraw is never called, so only this line and border are drawn.
 */
package com.bratelor.android.adt.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.bratelor.android.R;

public class ViewFinderWindow extends ViewfinderView {

	/**
	 * Vertical centre of the view, recomputed on each layout.
	 */
	private float lineY;
	private float lineWidth;
	private final Paint linePaint = new Paint();
	private Drawable borderDrawable;

	public ViewFinderWindow(final Context context) {
		super(context, null);
		initialize();
	}

	public ViewFinderWindow(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ViewFinderWindow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs);
		initialize();
	}

	@Override
	public void onDraw(final Canvas canvas) {
		// The line runs from x = 0 to the full width at half height, and the border is drawn after
		// it so the border sits on top.
		canvas.drawLine(0, lineY, lineWidth, lineY, linePaint);
		borderDrawable.draw(canvas);
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Integer division: a view 301 px tall puts the line at y = 150.
		lineY = getHeight() / 2;
		lineWidth = getWidth();
		borderDrawable.setBounds(0, 0, getWidth(), getHeight());
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		//Force square
		final int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		// With offered sizes of 1080 by 1400 px this measures 1080 by 1080, and the spec modes are
		// not consulted.
		setMeasuredDimension(size, size);
	}

	private void initialize() {
		final Context context = getContext();
		// Converts 2 dp to pixels for the current display, for example 6 px at a density of 3.0.
		final float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
		linePaint.setStrokeWidth(strokeWidth);
		linePaint.setColor(ContextCompat.getColor(context, R.color.white));
		// The drawable gets its bounds later in onLayout, so it has no size until the first
		// layout.
		borderDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.adt_signup_smallcorners);
	}
}
