// Stand-in for com.h6ah4i.android advrecyclerview (not served here): the adapter side of drag and drop.
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;

public interface DraggableItemAdapter<T extends RecyclerView.ViewHolder> {
    /** Whether a touch at x, y (relative to the item view) may start dragging the item at position. */
    boolean onCheckCanStartDrag(T holder, int position, int x, int y);

    /** The positions the item may be dropped on; null for any. */
    ItemDraggableRange onGetItemDraggableRange(T holder, int position);

    /** Moves the item of fromPosition to toPosition in the adapter's data. */
    void onMoveItem(int fromPosition, int toPosition);
}
