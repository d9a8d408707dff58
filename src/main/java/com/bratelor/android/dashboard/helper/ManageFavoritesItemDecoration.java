package com.bratelor.android.dashboard.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.adapter.ManageFavoritesAdapter;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;

/**
 * A RecyclerView decoration for the manage favorites device list that draws a horizontal divider underneath each device
 * card. The divider is indented to match the start of the text name of the device.
 */
public class ManageFavoritesItemDecoration extends RecyclerView.ItemDecoration {

	private Rect childRect = new Rect();
	private Rect parentRect = new Rect();
	private Paint dividerPaint = new Paint();

	public ManageFavoritesItemDecoration(Context context) {
		dividerPaint.setAntiAlias(true);
		dividerPaint.setStyle(Paint.Style.STROKE);
		dividerPaint.setColor(ContextCompat.getColor(context, R.color.text_gray));
		dividerPaint.setStrokeWidth(context.getResources()
										   .getDimension(R.dimen.manage_favorites_divider_width));
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(c, parent, state);

		// Checked on every draw, so attaching this to any other adapter fails on the first frame.
		if (!(parent.getAdapter() instanceof ManageFavoritesAdapter)) {
			throw new IllegalStateException("This decoration may only be used in conjunction with a " +
					"ManageFavoritesAdapter");
		}

		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
			// Only view type 1 is underlined, and such children must be ManageFavoritesItemView or
			// the cast throws.
			if (holder.getItemViewType() == 1) {
				ManageFavoritesItemView viewGroup = (ManageFavoritesItemView) child;
				View textView = viewGroup.getNameView();  // Grab the textView child to figure out where to underline

				int leftDelta = getLeftDelta(textView, viewGroup);

				int left = viewGroup.getLeft() + leftDelta;
				int y = viewGroup.getBottom();
				int right = viewGroup.getRight();

				// The line runs along the item's bottom edge, from the name's left edge to the
				// item's right edge.
				c.drawLine(left, y, right, y, dividerPaint);
			}
		}
	}

	/*
	 * The divider should be indented so it starts at the same x-coordinate as the text name
	 */
	private int getLeftDelta(View textView, View viewGroup) {
		// Both rects are in screen coordinates, so their difference is the name's x-offset inside
		// the item, e.g. 72 - 16 = 56. Only visible areas are measured, so a clipped view changes
		// the result.
		textView.getGlobalVisibleRect(childRect);
		viewGroup.getGlobalVisibleRect(parentRect);
		return childRect.left - parentRect.left;
	}
}
