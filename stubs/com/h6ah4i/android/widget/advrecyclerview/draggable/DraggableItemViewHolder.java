// Stand-in for com.h6ah4i.android advrecyclerview (not served here): a view holder that keeps the drag state that the manager gives it.
package com.h6ah4i.android.widget.advrecyclerview.draggable;

public interface DraggableItemViewHolder {
    void setDragStateFlags(int flags);

    int getDragStateFlags();
}
