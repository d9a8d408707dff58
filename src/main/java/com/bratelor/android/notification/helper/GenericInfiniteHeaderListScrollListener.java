/*
 * Adapts the header list's infinite-scroll hooks to a plain callback interface: a() reports
 * hasMoreItems, b() reports isLoadingMore and c() calls loadNextPage, each delegating straight to
 * the listener given at construction.
 */
package com.bratelor.android.notification.helper;

import com.applidium.headerlistview.InfiniteHeaderListScrollListener;

public class GenericInfiniteHeaderListScrollListener extends InfiniteHeaderListScrollListener {

    private InfiniteScrollListener listener;

    public GenericInfiniteHeaderListScrollListener(final InfiniteScrollListener listener) {
        super(10);
        this.listener = listener;
    }

    @Override
    public boolean a() {
        return listener.hasMoreItems();
    }

    @Override
    public boolean b() {
        return listener.isLoadingMore();
    }

    @Override
    public void c() {
        listener.loadNextPage();
    }

    public interface InfiniteScrollListener {
        boolean hasMoreItems();
        boolean isLoadingMore();
        void loadNextPage();
    }

}
