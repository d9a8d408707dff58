// Stand-in for com.applidium.headerlistview (not served here): a scroll listener that loads the next page when
// the list nears its end.
package com.applidium.headerlistview;

import android.widget.AbsListView;

public abstract class InfiniteHeaderListScrollListener implements AbsListView.OnScrollListener {
    private final int threshold;

    /** threshold: how many rows before the end the next page starts loading. */
    public InfiniteHeaderListScrollListener(int threshold) {
        this.threshold = threshold;
    }

    /** Whether there are more items to load. */
    public abstract boolean a();

    /** Whether a page is loading now. */
    public abstract boolean b();

    /** Loads the next page. */
    public abstract void c();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount >= totalItemCount - threshold && a() && !b()) {
            c();
        }
    }
}
