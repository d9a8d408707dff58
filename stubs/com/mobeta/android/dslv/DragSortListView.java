// Stand-in for com.mobeta.android drag-sort list (not served here): a ListView whose items are reordered by a long
// press and a drag; an adapter that is a DropListener hears each drop.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        /** The item at position from (among the adapter's own items) was dropped at position to. */
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private int dragFrom = INVALID_POSITION;
    private final GestureDetector longPress;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        longPress = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                dragFrom = itemAt(e);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        dropListener = adapter instanceof DropListener ? (DropListener) adapter : null;
    }

    /** The adapter position under the event, or INVALID_POSITION over a header, footer or gap. */
    private int itemAt(MotionEvent e) {
        int position = pointToPosition((int) e.getX(), (int) e.getY()) - getHeaderViewsCount();
        ListAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount() - getHeaderViewsCount() - getFooterViewsCount();
        return position >= 0 && position < count ? position : INVALID_POSITION;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragFrom == INVALID_POSITION) {
            longPress.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragFrom != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragFrom == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            int to = itemAt(ev);
            if (to != INVALID_POSITION && to != dragFrom && dropListener != null) {
                dropListener.drop(dragFrom, to);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragFrom = INVALID_POSITION;
        }
        return true;
    }
}
