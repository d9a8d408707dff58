package com.bratelor.android.common.ui.matrix;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.TileReorderEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Represents a view that allows movement of children by drag and drop
 */
public class MovableMatrixView extends MatrixView {
	@Inject
	Bus bus;

	/**
	 * originalTileIndex is where the dragged tile started and currentTileIndex is where it sits
	 * now. tileHoverIndex is the slot under the drag. -1 means none.
	 */
	private int originalTileIndex = -1;
	private int currentTileIndex = -1;
	private int tileHoverIndex = -1;

	private List<View> duringDragTileOrder;
	/**
	 * These flags are read from handler runnables and animator callbacks. While either one is set,
	 * refresh is postponed.
	 */
	private volatile boolean inDrag = false;

	private volatile boolean animating = false;

	private static final float WIDTH_REDUCTION_FACTOR_OUTER = 0.3f;
	private static final float WIDTH_REDUCTION_FACTOR_INNER = 0.5f;
	private static final float HEIGHT_REDUCTION_FACTOR = 0.9f;
	private static final long HOVER_MOVEMENT_DELAY = 300;
	private static final long REFRESH_WAIT = 200;
	private static final long DRAG_FINISH_DELAY = 300;

	public MovableMatrixView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Fills bus through the generated inject adapter.
		BrateLorApplication.from(context).inject(this);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		int cellSize = getCellSize();
		int tileCount = getTileCount();
		int numColumns = getNumColumns();

		// Children from tileCount on are the reorder detect views, numColumns + 1 per row. The
		// first and last of each row are narrower. With a cell of 100, outer views are 30 wide,
		// inner ones 50, and all are 90 high.
		for (int i = tileCount; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int index = i - tileCount;
			int childHeight = (int) (HEIGHT_REDUCTION_FACTOR * cellSize);
			int childWidth = (int) (WIDTH_REDUCTION_FACTOR_INNER * cellSize);
			if ((index % (numColumns + 1) == 0) || (index % (numColumns + 1) == numColumns)) {
				childWidth = (int) (WIDTH_REDUCTION_FACTOR_OUTER * cellSize);
			}
			int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
			int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
			child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
		}
	}

	/*
	 * Places the reorder detect views, which follow the tiles among the children,
	 * at the start, between and at the end of the tiles of each row.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int tileCount = getTileCount();
		int numColumns = getNumColumns();
		int rowHeight = getCellSize();
		int columnWidth = getCellSize();

		int top, left, right, bottom;
		for (int i = tileCount; i < getChildCount(); i++) {
			View view = getChildAt(i);
			int index = i - tileCount;
			// With a cell of 100, row r runs from r*100+5 to r*100+95. Inner slot h spans
			// h*100-25 to h*100+25, centered on the line between columns h-1 and h.
			int topOffsetDueToSizeReduction = (int) ((1 - HEIGHT_REDUCTION_FACTOR) * 0.5f * rowHeight);
			top = (index / (numColumns + 1)) * rowHeight + topOffsetDueToSizeReduction;
			bottom = top + (int) (HEIGHT_REDUCTION_FACTOR * rowHeight);

			int horizPlacement = (index % (numColumns + 1));

			// Handle placement of the outer start tile
			if (horizPlacement == 0) {
				left = 0;
				right = (int) (WIDTH_REDUCTION_FACTOR_OUTER * columnWidth);
			}
			// Handle placement of the outer end tile
			else if (horizPlacement == numColumns) {
				right = numColumns * columnWidth;
				left = right - (int) (columnWidth * WIDTH_REDUCTION_FACTOR_OUTER);
			}
			// Default internal placement
			else {
				left = (horizPlacement * columnWidth) - (int) ((columnWidth * (1 - WIDTH_REDUCTION_FACTOR_INNER) / 2));
				right = left + (int) (WIDTH_REDUCTION_FACTOR_INNER * columnWidth);
			}

			// do the layout
			view.layout(left, top, right, bottom);
		}
	}

	/**
	 * Rebuilds the tiles and adds the reorder detect views that record each
	 * time a dragged view is over one of them. While dragging or animating
	 * the refresh is postponed.
	 */
	@Override
	protected void refresh() {
		if (animating || inDrag) {
			// Retries every REFRESH_WAIT ms until neither flag is set, so children are never
			// rebuilt under a drag or an animation.
			handler.postDelayed(refresh, REFRESH_WAIT);
		} else {
			super.refresh();

			int numColumns = getNumColumns();
			int tileCount = getAdapter().getMovableTileCount();

			int columnsPerFullRow = numColumns + 1;
			int numberOfFullRows = tileCount / numColumns;
			int tilesInLastUnfullRow = tileCount % numColumns;
			// Each full row has a slot before every tile plus one at the end. The last row has one
			// slot per tile plus one after the last. With 3 columns and 7 tiles: 2*4 + 1 + 1 = 10
			// slots.
			int moveSpaceCount = columnsPerFullRow * numberOfFullRows + tilesInLastUnfullRow + 1;

			for (int i = 0; i < moveSpaceCount; i++) {
				// Maps a slot to the tile index it inserts before. A row's end slot and the next
				// row's start slot share an index. With 3 columns, slots 0..9 give
				// 0,1,2,3,3,4,5,6,6,7.
				int index = (i / (numColumns + 1)) * numColumns + (i % (numColumns + 1));
				ReOrderDetectView reOrderDetectView = new ReOrderDetectView(getContext(), index);
				super.addView(reOrderDetectView);
			}
		}
	}

	@Override
	public void setAdapter(MatrixViewAdapter adapter) {
		// Set before super.setAdapter so the adapter is already editable when MatrixView first
		// gets it.
		adapter.setEditable(true);
		super.setAdapter(adapter);
	}

	@Override
	public void startMovementMode(int positionOfDevice) {
		inDrag = true;

		duringDragTileOrder = new ArrayList<View>();
		// Only the first getTileCount children are tiles, so detect views stay out of the order.
		for (int i = 0; i < getTileCount(); i++) {
			View tv = getChildAt(i);
			duringDragTileOrder.add(tv);
		}
		this.originalTileIndex = positionOfDevice;
		this.currentTileIndex = originalTileIndex;
	}

	/**
	 * Called when the dragging has ended; turns the drag mode off after a short delay.
	 */
	private void stopMovementMode() {
		Runnable setInDragOff = new Runnable() {
			@Override
			public void run() {
				inDrag = false;
			}
		};
		// The delay keeps refresh postponed a little past the drop.
		handler.postDelayed(setInDragOff, DRAG_FINISH_DELAY);
	}

	/**
	 * Helper view for detecting when a view being dragged is over any of the canMove tiles
	 */
	private final class ReOrderDetectView extends View {
		/**
		 * The tile index this slot inserts before.
		 */
		private int position;

		public ReOrderDetectView(Context context, int pos) {
			super(context);
			this.position = pos;

			this.setOnDragListener(new View.OnDragListener() {

				@Override
				public boolean onDrag(View v, DragEvent event) {
					switch (event.getAction()) {
						case DragEvent.ACTION_DRAG_ENDED:
							// ACTION_DRAG_ENDED reaches every detect view, because each one
							// returned true for ACTION_DRAG_STARTED. Resetting currentTileIndex
							// makes the move commit only once.
							if (currentTileIndex >= 0 && currentTileIndex != originalTileIndex) {
								getAdapter().movePositionOfDevice(originalTileIndex, currentTileIndex);
								bus.post(new TileReorderEvent());
								currentTileIndex = -1;
							}
							stopMovementMode();
							break;
						case DragEvent.ACTION_DRAG_ENTERED:
							tileHoverIndex = position;
							// MoveTheTile acts only if the drag is still over this slot after
							// HOVER_MOVEMENT_DELAY.
							handler.postDelayed(new MoveTheTile(position), HOVER_MOVEMENT_DELAY);
							break;
						case DragEvent.ACTION_DRAG_EXITED:
							// Cleared only if it is still this slot, so an enter on the next slot
							// that arrived first is not undone.
							if (tileHoverIndex == position)
								tileHoverIndex = -1;
						default:
							break;
					}
					return true;
				}
			});
		}
	}

	/**
	 * Moves the dragged tile to slot toIndex in the on-screen order. The adapter itself is changed
	 * only when the drag ends.
	 */
	private final class MoveTheTile implements Runnable {
		private final int toIndex;

		MoveTheTile(int toIndex) {
			this.toIndex = toIndex;
		}

		@Override
		public void run() {
			// Only move if the dragged view is still hovering over the same spot
			if (currentTileIndex >= 0 && toIndex == tileHoverIndex && toIndex != currentTileIndex && toIndex != currentTileIndex + 1) {
				// Started before the reorder below, so the animation gets the order and
				// currentTileIndex as they stand before this move.
				startTileMovementAnimation();

				if (null != duringDragTileOrder) {
					View tv = duringDragTileOrder.get(currentTileIndex);
					// Inserts first, then removes the old entry, which has shifted right by one if
					// the insert went before it. [A,B,C,D] with current 3 and toIndex 1:
					// [A,D,B,C,D], then removing 4 gives [A,D,B,C]. With current 0 and toIndex 3
					// the result is [B,C,A,D].
					duringDragTileOrder.add(toIndex, tv);

					if (toIndex < currentTileIndex) {
						duringDragTileOrder.remove(currentTileIndex + 1);
					} else {
						duringDragTileOrder.remove(currentTileIndex);
					}
				}

				// In the second example, with currentTileIndex 0, this gives currentTileIndex 2,
				// where A now sits.
				if (toIndex < currentTileIndex) {
					currentTileIndex = toIndex;
				} else {
					currentTileIndex = toIndex - 1;
				}
			}
		}

		private void startTileMovementAnimation() {
			// Cancel also clears the flag; otherwise refresh would keep being postponed.
			Animator.AnimatorListener listener = new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {
					MovableMatrixView.this.animating = true;
				}

				@Override
				public void onAnimationEnd(Animator animator) {
					MovableMatrixView.this.animating = false;
				}

				@Override
				public void onAnimationCancel(Animator animator) {
					MovableMatrixView.this.animating = false;
				}

				@Override
				public void onAnimationRepeat(Animator animator) {}
			};

			new MatrixViewAnimator(
					duringDragTileOrder,
					listener,
					getNumColumns(),
					getCellSize(),
					getCellSize(),
					getLineWidth()
			).tileMovementAnimation(toIndex, currentTileIndex);
		}
	}
}
