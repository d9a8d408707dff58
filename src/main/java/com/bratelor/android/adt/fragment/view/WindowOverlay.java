/*
 * Dims the whole view except for one rectangular window, which stays uncovered. The window is
 * passed to setWindow, which triggers a redraw. onDraw then clips the window out and fills the
 * rest with the overlay colour. With no window, or an empty one, nothing is drawn and the view
 * stays transparent.
 */
package com.bratelor.android.adt.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.R;

public class WindowOverlay extends View {

	private int overlayColor;
	/**
	 * The caller's Rect is stored by reference, so later changes to it show up on the next draw.
	 */
	private Rect window;

	public WindowOverlay(final Context context) {
		super(context);
		initialize();
	}

	public WindowOverlay(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public WindowOverlay(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	public WindowOverlay(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize();
	}

	private void initialize() {
		// Checked once, at construction, so the layer type stays fixed for the life of the view.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			//Below API 18 use a software layer for the clipping
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		// Read from resources once and reused on every draw.
		overlayColor = ContextCompat.getColor(getContext(), R.color.black_50);
	}

	public void setWindow(final Rect window) {
		this.window = window;
		// Schedules onDraw so the new window takes effect.
		invalidate();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// A missing window or one with zero width or height returns early, leaving the whole view
		// uncovered.
		if (window == null || window.isEmpty()) {
			return;
		}

		//Excludes the window from the clip so it stays uncovered
		canvas.clipRect(window, Region.Op.XOR);
		//Draws the overlay color around the window
		canvas.drawColor(overlayColor);
	}
}
