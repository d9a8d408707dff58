/*
 * Lets dashboard items be dragged but not swiped, and since long press drag is off, a drag must be
 * started from code. Every item may move up or down, and items whose span is not FULL may also
 * move sideways. onMove decides on each hover whether to swap cards, move an item or refuse. When
 * a drag ends, clearView passes the holder and its binder, which may be null, to the optional
 * listener.
 */
package com.bratelor.android.dashboard.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.util.data_binder.DataBinder;

public class DashboardItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private DashboardAdapter adapter;
    private OnDragEndListener onDragEndListener;

    public DashboardItemTouchHelperCallback(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (onDragEndListener != null) {
            // The binder is looked up by the holder's current adapter position, and orNull gives
            // null when there is none.
            DataBinder dataBinder = adapter.getBinder(viewHolder.getAdapterPosition()).orNull();
            onDragEndListener.onDragEnd(viewHolder, dataBinder);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        DashboardItem item = adapter.getItem(viewHolder.getAdapterPosition());

        // Limit the drag directions
        int dragDirs = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        // Items that are not "full" may also be dragged sideways.
        if (item.getSpanType() != DashboardItem.SpanType.FULL) {
            dragDirs = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Zero swipe flags, matching the disabled swiping.
        return makeMovementFlags(dragDirs, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean moved;

        // Both the dragged item and the hovered item must be dismissable, or the move is refused.
        if (adapter.getItem(source.getAdapterPosition()).isDismissable()
                && adapter.getItem(target.getAdapterPosition()).isDismissable()) {

            DashboardCard sourceCard = adapter.getCardForHolder(source).orNull();
            DashboardCard targetCard = adapter.getCardForHolder(target).orNull();

            boolean sourceIsDefaultViewType = source.getItemViewType() == 0;
            // A view type 0 source with cards on both sides replaces the source card with the
            // target card in the adapter.
            if (sourceIsDefaultViewType && sourceCard != null && targetCard != null) {
                adapter.replaceCard(sourceCard, targetCard);
                moved = true;
            } else {
                // Otherwise a plain position move happens only when both holders map to the same
                // card object, or both map to none.
                if (sourceCard != targetCard) {
                    moved = false;
                } else {
                    final int fromPosition = source.getAdapterPosition();
                    final int toPosition = target.getAdapterPosition();

                    adapter.moveItem(fromPosition, toPosition);
                    moved = true;
                }
            }
        } else {
            moved = false;
        }
        // Returning true tells ItemTouchHelper that the move was made.
        return moved;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Not supported
    }

    public void setOnDragEndListener(OnDragEndListener listener) {
        this.onDragEndListener = listener;
    }

    public interface OnDragEndListener {
        void onDragEnd(RecyclerView.ViewHolder holder, DataBinder<?> binder);
    }
}
