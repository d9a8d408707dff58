// Stand-in for com.h6ah4i.android advrecyclerview (not served here): a RecyclerView view holder that keeps its drag state.
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;

public abstract class AbstractDraggableItemViewHolder extends RecyclerView.ViewHolder implements DraggableItemViewHolder {
    private int dragStateFlags;

    public AbstractDraggableItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setDragStateFlags(int flags) {
        dragStateFlags = flags;
    }

    @Override
    public int getDragStateFlags() {
        return dragStateFlags;
    }
}
