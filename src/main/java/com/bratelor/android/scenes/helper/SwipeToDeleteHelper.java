/*
 * Extends ItemTouchHelper with a private callback that allows left and right swipes only for rows
 * whose view type was passed to the constructor, and never allows drag-to-move. Each finished
 * swipe goes to the listener set with setOnSwipeListener. The helper keeps its callback so that
 * listener can be set or replaced after construction. While a row slides, the area it uncovers is
 * painted red.
 */
package com.bratelor.android.scenes.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Lets the rows of the given view types be swiped away sideways; a swipe is reported to the
 * listener, which removes the row. The row's place shows red while it is swiped.
 */
public class SwipeToDeleteHelper extends ItemTouchHelper {

    public interface OnSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder);
    }

    private final SwipeCallback callback;

    /**
     * With no view types given, getSwipeDirs returns 0 for every row and nothing can be swiped.
     */
    public SwipeToDeleteHelper(Context context, int... swipeableViewTypes) {
        this(new SwipeCallback(context, swipeableViewTypes));
    }

    private SwipeToDeleteHelper(SwipeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        callback.listener = listener;
    }

    private static final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        private final int[] swipeableViewTypes;
        private final Paint backgroundPaint = new Paint();
        private OnSwipeListener listener;

        SwipeCallback(Context context, int[] swipeableViewTypes) {
            // Drag directions are 0 and swipe directions are LEFT and RIGHT; getSwipeDirs narrows
            // these per row.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            this.swipeableViewTypes = swipeableViewTypes;
            backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            for (int viewType : swipeableViewTypes) {
                if (viewHolder.getItemViewType() == viewType) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }
            return 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // With no listener set, nothing acts on the swipe.
            if (listener != null) {
                listener.onSwiped(viewHolder);
            }
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // dX is the row's horizontal offset. When it is positive (swiped right), the red fills
            // from the left edge to left + dX; when it is negative, it fills from right + dX to
            // the right edge. For example, dX = -120 on a row spanning 0 to 1080 paints 960 to
            // 1080.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
                final View itemView = viewHolder.itemView;
                if (dX > 0) {
                    canvas.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX,
                            itemView.getBottom(), backgroundPaint);
                } else {
                    canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                            itemView.getBottom(), backgroundPaint);
                }
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
