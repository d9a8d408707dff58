/*
 * Pages older events into the activity list. On each load request it takes the adapter's earliest
 * date as the new tail, resets the shared EventUpdater and asks the provider to fill it, then
 * passes the resulting Subscription to the registered listener.
 */
package com.bratelor.android.notification.helper;

import com.applidium.headerlistview.InfiniteHeaderListScrollListener;
import com.bratelor.android.notification.adapter.EventListAdapter;

import org.joda.time.DateTime;

import rx.Subscription;

public final class EventScrollListener extends InfiniteHeaderListScrollListener {
    private final EventListAdapter adapter;
    private final EventUpdater updater;
    private final EventProvider provider;
    private DateTime lastLoadedDate = null;
    private OnLoadMoreListener loadMoreListener;

    public EventScrollListener(EventListAdapter adapter,
                               EventUpdater updater,
                               EventProvider provider) {
        super(10);

        this.adapter = adapter;
        this.updater = updater;
        this.provider = provider;
    }

    @Override
    public boolean a() {
        // Paging continues only while the adapter's earliest date has moved back since the last
        // request; if a load adds nothing older, the earliest date equals lastLoadedDate and this
        // returns false.
        return lastLoadedDate == null || lastLoadedDate.isAfter(adapter.getEarliestDate());
    }

    @Override
    public boolean b() {
        return !updater.isLoaded();
    }

    @Override
    public void c() {
        if (a()) {
            lastLoadedDate = adapter.getEarliestDate();
            updater.reset();
            // Without a listener no load starts, although the tail and the updater have already
            // been reset.
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(provider.loadEvents(lastLoadedDate, updater));
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Subscription loadSubscription);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Forgets the last requested tail, so the next load starts from the adapter's earliest date.
     */
    public void reset() {
        lastLoadedDate = null;
    }
}
