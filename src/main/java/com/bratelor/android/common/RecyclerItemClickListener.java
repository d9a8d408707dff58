/*
 * Turns single taps on RecyclerView children into onItemClick calls. A GestureDetector decides
 * whether a touch sequence is a tap. onInterceptTouchEvent then forwards the child view under the
 * touch point together with its adapter position.
 */
package com.bratelor.android.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerItemClickListener$OnItemClickListener itemClickListener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(final Context context, final RecyclerItemClickListener$OnItemClickListener clickListener) {
        itemClickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true on tap-up makes the detector report the up event of a tap, which is
            // the signal the interceptor waits for.
            @Override public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // A touch outside any child, a null listener or an event that does not complete a tap is
        // left to the RecyclerView; a tap is consumed.
        if(childView != null && itemClickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION, and that value is
            // passed on unchanged.
            itemClickListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }

        return false;
    }

    /**
     * Taps are handled entirely while intercepting, so this has nothing to do.
     */
    @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
