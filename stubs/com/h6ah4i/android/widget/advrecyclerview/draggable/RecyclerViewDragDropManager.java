// Stand-in for com.h6ah4i.android advrecyclerview (not served here): drag and drop of a RecyclerView's items,
// over the served ItemTouchHelper; the adapter decides where a drag may start and where it may drop.
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class RecyclerViewDragDropManager {
    private static final int STATE_FLAG_DRAGGING = 1;
    private static final int STATE_FLAG_IS_ACTIVE = 2;

    private boolean initiateOnLongPress;
    private boolean initiateOnMove = true;
    private NinePatchDrawable shadow;
    private DraggableItemAdapter<RecyclerView.ViewHolder> adapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper touchHelper;
    private int touchX;
    private int touchY;
    private RecyclerView.ViewHolder touched;

    public void setInitiateOnLongPress(boolean initiateOnLongPress) {
        this.initiateOnLongPress = initiateOnLongPress;
    }

    public void setInitiateOnMove(boolean initiateOnMove) {
        this.initiateOnMove = initiateOnMove;
    }

    public void setDraggingItemShadowDrawable(NinePatchDrawable drawable) {
        this.shadow = drawable;
    }

    /** The adapter to set on the list: it must be a DraggableItemAdapter. */
    @SuppressWarnings("unchecked")
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof DraggableItemAdapter)) {
            throw new IllegalArgumentException("The adapter must implement DraggableItemAdapter");
        }
        // The library returns a wrapper around the adapter, but this stub returns the adapter
        // itself.
        this.adapter = (DraggableItemAdapter<RecyclerView.ViewHolder>) adapter;
        return adapter;
    }

    public void attachRecyclerView(RecyclerView rv) {
        if (adapter == null) {
            throw new IllegalStateException("createWrappedAdapter must be called before attachRecyclerView");
        }
        recyclerView = rv;
        // The drag here is built on ItemTouchHelper rather than on the library's own touch
        // handling.
        touchHelper = new ItemTouchHelper(new DragCallback());
        touchHelper.attachToRecyclerView(rv);
        rv.addOnItemTouchListener(touchListener);
    }

    /** Ends a drag in progress; the item stays where it was last moved to. */
    public void cancelDrag() {
        // The library's cancel puts the item back where the drag began, but nothing is moved back
        // here.
        if (touchHelper != null && recyclerView != null) {
            touchHelper.attachToRecyclerView(null);
            touchHelper.attachToRecyclerView(recyclerView);
        }
        touched = null;
    }

    public void release() {
        if (recyclerView != null) {
            touchHelper.attachToRecyclerView(null);
            recyclerView.removeOnItemTouchListener(touchListener);
        }
        touchHelper = null;
        recyclerView = null;
        adapter = null;
        touched = null;
    }

    private boolean canStartDrag(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return holder == touched && position != RecyclerView.NO_POSITION
                && adapter.onCheckCanStartDrag(holder, position, touchX, touchY);
    }

    private static void setDragState(RecyclerView.ViewHolder holder, int flags) {
        if (holder instanceof DraggableItemViewHolder) {
            ((DraggableItemViewHolder) holder).setDragStateFlags(flags);
        }
    }

    /** Notes which item a touch starts on and where, and starts a drag on a move when that is on. */
    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        private float downX;
        private float downY;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child == null ? null : rv.getChildViewHolder(child);
                    if (touched != null) {
                        downX = e.getX();
                        downY = e.getY();
                        touchX = (int) (e.getX() - child.getLeft() - child.getTranslationX() + 0.5f);
                        touchY = (int) (e.getY() - child.getTop() - child.getTranslationY() + 0.5f);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                    if (initiateOnMove && touched != null && Math.hypot(e.getX() - downX, e.getY() - downY) > slop) {
                        RecyclerView.ViewHolder holder = touched;
                        if (canStartDrag(holder)) {
                            touchHelper.startDrag(holder);
                        }
                        touched = null;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    private final class DragCallback extends ItemTouchHelper.Callback {
        private ItemDraggableRange range;

        @Override
        public boolean isLongPressDragEnabled() {
            return initiateOnLongPress;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
            // Only vertical moves are allowed, so a horizontal list cannot be reordered here,
            // unlike with the library.
            return canStartDrag(holder) ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
        }

        @Override
        public boolean canDropOver(RecyclerView rv, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return range == null || range.checkInRange(target.getAdapterPosition());
        }

        @Override
        public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            // This runs on each swap with neighbouring positions, and the list shows the move only
            // if the adapter notifies it; the library calls onMoveItem once, on a completed drop,
            // with the drag's first and last positions.
            adapter.onMoveItem(holder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                range = adapter.onGetItemDraggableRange(holder, holder.getAdapterPosition());
                // Only the dragged holder gets flags here, with no in-range or updated bits,
                // whereas the library flags every bound item while a drag runs.
                setDragState(holder, STATE_FLAG_DRAGGING | STATE_FLAG_IS_ACTIVE);
            }
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
            super.clearView(rv, holder);
            setDragState(holder, 0);
            range = null;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder holder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            if (shadow != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                View item = holder.itemView;
                Rect padding = new Rect();
                shadow.getPadding(padding);
                int left = (int) (item.getLeft() + dX);
                int top = (int) (item.getTop() + dY);
                shadow.setBounds(left - padding.left, top - padding.top,
                        left + item.getWidth() + padding.right, top + item.getHeight() + padding.bottom);
                shadow.draw(c);
            }
            super.onChildDraw(c, rv, holder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
