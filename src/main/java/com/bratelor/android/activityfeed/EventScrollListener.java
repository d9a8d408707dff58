/*
 * Drives paged loading for a feed list. c() subscribes the EventProvider from the adapter's latest
 * date, but only when a() sees that date has changed since the last request. b() stays true until
 * the shared EventUpdater has published its batch.
 */
package com.bratelor.android.activityfeed;

import com.applidium.headerlistview.InfiniteHeaderListScrollListener;
import com.bratelor.android.rx.SubscriptionManager;

import org.joda.time.DateTime;

public final class EventScrollListener extends InfiniteHeaderListScrollListener {
    private final EventListAdapter adapter;
    private final EventUpdater eventUpdater;
    private final EventProvider eventProvider;
    private final SubscriptionManager subscriptionManager;

    private DateTime lastLoadedTime = null;

    public EventScrollListener(EventListAdapter adapter, EventUpdater eventUpdater, EventProvider eventProvider, SubscriptionManager subscriptionManager) {
        super(10);
        this.adapter = adapter;
        this.eventUpdater = eventUpdater;
        this.eventProvider = eventProvider;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public boolean a() {
        // Example: the last request started at 10:00 and the adapter's latest is now 09:00, so
        // this is true; if it is still 10:00, it is false.
        return lastLoadedTime == null || lastLoadedTime.isAfter(adapter.getLatestDate());
    }

    @Override
    public boolean b() {
        return !eventUpdater.isLoaded();
    }

    @Override
    public void c() {
        if (a()) {
            lastLoadedTime = adapter.getLatestDate();
            // Reset must come before subscribing, or onNext would treat the updater as loaded and
            // drop the new events.
            eventUpdater.reset();
            subscriptionManager.add(eventProvider.subscribeFromDate(lastLoadedTime, eventUpdater));
        }
    }

}
