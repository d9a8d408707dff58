/*
 * Adds drag-to-reorder to the tile matrix. After each refresh it appends invisible drop spots
 * before, between and after the tiles of each row, then measures and places them around the grid.
 * startMovementMode begins a drag. Staying on a spot for HOVER_MOVEMENT_DELAY moves the dragged
 * tile within a working copy of the tile order and animates the move. The drag-end event commits
 * the net move to the adapter and posts a TileReorderEvent. Refreshes are deferred while a drag or
 * an animation is in progress.
 */
package com.bratelor.android.ui.matrix;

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

public class MovableMatrixView extends MatrixView {

   /**
    * Drop spots are 90% of a cell tall. Spots at the row ends are 30% of a cell wide, and spots
    * between tiles are 50%.
    */
   private static final float HEIGHT_REDUCTION_FACTOR = 0.9f;
   private static final float WIDTH_REDUCTION_FACTOR_OUTER = 0.3f;
   private static final float WIDTH_REDUCTION_FACTOR_INNER = 0.5f;

   /**
    * A deferred refresh reposts itself at this interval until neither flag is set.
    */
   private final static long REFRESH_WAIT = 200;

   /**
    * inDrag stays true this long after the drag ends, so refreshes in that window are still
    * deferred.
    */
   private static final long DRAG_FINISH_DELAY = 300;

   /**
    * A spot must still be hovered this long after being entered before the tile moves to it.
    */
   private static final long HOVER_MOVEMENT_DELAY = 300;

   @Inject Bus bus;

   /**
    * The list of childviews to manipulate during movement
    */
   private List<View> duringDragTileOrder;

   /**
    * Index of the dragged tile when the drag started
    */
   private int originalTileIndex = -1;

   /**
    * Current index of the dragged tile
    */
   private int currentTileIndex = -1;

   /**
    * The current hovered tile index.  Changes to this delay a move to following tile
    */
   private int tileHoverIndex = -1;

   /**
    * Are we in drag and drop mode
    */
   private volatile boolean inDrag = false;

   /**
    * Are we animating the rearrangement of the tiles?
    */
   private volatile boolean animating = false;

   public MovableMatrixView(final Context context, final AttributeSet attrs) {
      super(context, attrs);
      BrateLorApplication.from(context).inject(this);
   }

   /**
    * handle size and apply accepting views.
    */
   @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      final int cellSize = getCellSize();
      final int tileCount = getTileCount();
      final int numColumns = getNumColumns();
      // Children from tileCount on are the drop spots added by refresh. Each row has numColumns +
      // 1 of them, so index % (numColumns + 1) is the spot's slot within its row.
      for (int i = tileCount; i < getChildCount(); i++) {
         final View child = getChildAt(i);
         final int index = i - tileCount;
         final int childHeight = (int) (HEIGHT_REDUCTION_FACTOR * cellSize);
         final int childWidthSpec;
         // Empty spots before the first or after the last column in a row are narrower
         if (index % (numColumns + 1) == 0 || index % (numColumns + 1) == numColumns) {
            childWidthSpec = MeasureSpec.makeMeasureSpec((int) (WIDTH_REDUCTION_FACTOR_OUTER * cellSize), MeasureSpec.EXACTLY);
         } else {
            childWidthSpec = MeasureSpec.makeMeasureSpec((int) (WIDTH_REDUCTION_FACTOR_INNER * cellSize), MeasureSpec.EXACTLY);
         }
         final int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
         child.measure(childWidthSpec, childHeightSpec);
      }
   }

   /**
    * Places the drop detection views between and beside the tiles.
    */
   @Override protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
      super.onLayout(changed, l, t, r, b);

      final int tileCount = getTileCount();
      final int numColumns = getNumColumns();
      final int rowHeight = getCellSize();
      final int columnWidth = getCellSize();

      for (int i = tileCount; i < getChildCount(); i++) {
         final View view = getChildAt(i);
         final int index = i - tileCount;
         // With a cell of 100, top = row * 100 + 5 and bottom = top + 90.
         final int topOffsetDueToSizeReduction = (int) ((1 - HEIGHT_REDUCTION_FACTOR) / 2 * rowHeight);
         final int top = (index / (numColumns + 1)) * rowHeight + topOffsetDueToSizeReduction;
         final int bottom = top + (int) (HEIGHT_REDUCTION_FACTOR * rowHeight);

         final int left;
         final int right;

         // Item moved to empty spot in front of the first column in a row
         if (index % (numColumns + 1) == 0) {
            left = 0;
            right = (int) (WIDTH_REDUCTION_FACTOR_OUTER * columnWidth);
         } else if (index % (numColumns + 1) == numColumns) {
            // item moved to open space after last column
            right = (numColumns) * columnWidth;
            // With 3 columns of 100, the spot after the last column spans 270 to 300.
            left = right - (int) (WIDTH_REDUCTION_FACTOR_OUTER * columnWidth);
         } else {
            // Inner spots are centred on the edge between two tiles: with a cell of 100, slot 1
            // spans 75 to 125 and slot 2 spans 175 to 225.
            left = (index % (numColumns + 1)) * columnWidth - (int) ((1 - WIDTH_REDUCTION_FACTOR_INNER) / 2 * columnWidth);
            right = left + (int) (WIDTH_REDUCTION_FACTOR_INNER * columnWidth);
         }
         view.layout(left, top, right, bottom);
      }
   }

   @Override protected void refresh() {
      if (animating || inDrag) {
         handler.postDelayed(refresh, REFRESH_WAIT);
      } else {
         super.refresh();
         final int numColumns = getNumColumns();
         final int tileCount = getAdapter().getMovableTileCount();
         final int columnsPerFullRow = numColumns + 1;
         final int numberOfFullRows = (tileCount / numColumns);
         final int tilesInLastUnfullRow = (tileCount % numColumns);
         // Each full row gets numColumns + 1 spots, and the last partial row gets one spot per
         // tile plus one more. For example, 3 columns and 7 tiles give 4 * 2 + 1 + 1 = 10 spots,
         // and 6 tiles give 9, with the last spot starting a row of its own.
         final int moveSpaceCount = (columnsPerFullRow * numberOfFullRows) + tilesInLastUnfullRow + 1;
         for (int i = 0; i < moveSpaceCount; i++) {
            // Maps a spot to the tile index it inserts before. With 3 columns, spots 0..3 give
            // 0..3, spots 4..7 give 3..6, and spots 8 and 9 give 6 and 7. So the spot after one
            // row and the spot before the next row insert at the same index.
            final int index = (i / (numColumns + 1)) * numColumns + (i % (numColumns + 1));
            final ReOrderDetectView reOrderDetectView = new ReOrderDetectView(getContext(), index);
            super.addView(reOrderDetectView);
         }
      }
   }

   @Override public void setAdapter(final BaseMatrixViewAdapter adapter) {
      adapter.setEditable(true);
      super.setAdapter(adapter);
   }

   @Override public void startMovementMode(final int positionOfDevice) {
      inDrag = true;
      // Snapshot of the tile children in their current order; MoveTheTile reorders this list, not
      // the view's children.
      duringDragTileOrder = new ArrayList<>();

      for (int i = 0; i < getTileCount(); i++) {
         final View tv = getChildAt(i);
         duringDragTileOrder.add(tv);
      }
      originalTileIndex = positionOfDevice;
      currentTileIndex = originalTileIndex;
   }

   private void stopMovementMode() {
      final Runnable setInDragOff = new Runnable() {
         @Override public void run() {
            inDrag = false;
         }
      };
      handler.postDelayed(setInDragOff, DRAG_FINISH_DELAY);
   }

   private final class MoveTheTile implements Runnable {
      private final int toIndex;


      MoveTheTile(final int toIndex) {
         this.toIndex = toIndex;
      }


      @Override public void run() {
         // Acts only during a drag, only while the same spot is still hovered, and only when the
         // spot is not directly before or after the dragged tile, because inserting there would
         // leave the order unchanged.
         if (currentTileIndex >= 0 && toIndex == tileHoverIndex && toIndex != currentTileIndex && toIndex != currentTileIndex + 1) {
            // The animation is started before the list and the index are updated, so it receives
            // the order from before this move.
            startTileMovementAnimation();

            if (duringDragTileOrder != null) {
               final View tileView = duringDragTileOrder.get(currentTileIndex);
               duringDragTileOrder.add(toIndex, tileView);
               // Adding first shifts later items. E.g. [A,B,C,D] moving B from 1 to 3: the add
               // gives [A,B,C,B,D], remove(1) gives [A,C,B,D], and B ends at 2.
               if (toIndex < currentTileIndex) {
                  duringDragTileOrder.remove(currentTileIndex + 1);
               } else {
                  duringDragTileOrder.remove(currentTileIndex);
               }
            }

            // Targets at or after currentTileIndex are stored one lower.
            if (toIndex < currentTileIndex) {
               currentTileIndex = toIndex;
            } else {
               currentTileIndex = toIndex - 1;
            }
         }
      }


      private void startTileMovementAnimation() {
         final Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override public void onAnimationRepeat(final Animator animation) {

            }


            @Override public void onAnimationStart(final Animator animation) {
               // While this is true, refresh keeps waiting, until the animation ends or is
               // cancelled.
               animating = true;
            }


            @Override public void onAnimationEnd(final Animator animation) {
               animating = false;
            }


            @Override public void onAnimationCancel(final Animator animation) {
               animating = false;
            }

         };

         final MatrixViewAnimator matrixViewAnimator = new MatrixViewAnimator(
            duringDragTileOrder,
            listener, getNumColumns(),
            getCellSize(),
            getCellSize(),
            getLineWidth()
         );

         matrixViewAnimator.tileMovementAnimation(toIndex, currentTileIndex);
      }

   }

   private final class ReOrderDetectView extends View {
      private int position;

      public ReOrderDetectView(final Context context, final int pos) {
         super(context);
         this.position = pos;
         super.setOnDragListener(new OnDragListener() {
            @Override public boolean onDrag(final View v, final DragEvent event) {
               final int action = event.getAction();
               switch (action) {
                  // Every spot that receives this event runs this case. The first one with a
                  // changed order commits and sets currentTileIndex to -1, so the others skip the
                  // adapter call. Each spot still schedules stopMovementMode.
                  case DragEvent.ACTION_DRAG_ENDED:
                     // Make sure a there is a move actually made before we hit the adapter
                     if (currentTileIndex >= 0 && currentTileIndex != originalTileIndex) {
                        getAdapter().movePositionOfDevice(originalTileIndex, currentTileIndex);
                        bus.post(new TileReorderEvent());
                        currentTileIndex = -1;
                     }
                     stopMovementMode();
                     break;
                  case DragEvent.ACTION_DRAG_ENTERED:
                     // The hover is recorded now and checked again when MoveTheTile runs, so
                     // passing over a spot without staying does nothing.
                     tileHoverIndex = position;
                     handler.postDelayed(new MoveTheTile(position), HOVER_MOVEMENT_DELAY);
                     break;
                  case DragEvent.ACTION_DRAG_EXITED:
                     // The hover is cleared only if no other spot has been entered since.
                     if (tileHoverIndex == position) {
                        tileHoverIndex = -1;
                     }
                     break;
               }
               // Returning true for every event, ACTION_DRAG_STARTED included, keeps this spot
               // receiving the rest of the drag's events.
               return true;
            }
         });
      }

   }

}
