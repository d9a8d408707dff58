package com.bratelor.android.notification.helper;

import com.bratelor.android.notification.adapter.EventListAdapter;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.event.Event;

import timber.log.Timber;

/**
 * Event accumulator that collects all the events and then flushes them to the {@link
 * EventListAdapter} when that operation has completed.
 */
public class EventUpdater extends BaseEventUpdater {
    /**
     * Set after a flush or an error. Stays false while a load is pending.
     */
    private boolean loaded = false;
    private List<Event> pendingEvents = new ArrayList<>();

    public EventUpdater(EventListAdapter adapter, boolean isTenantUS) {
        super(adapter, isTenantUS);
    }

    @Override
    public void onCompleted() {
        flush();
    }

    @Override
    public void onError(Throwable e) {
        // An error also counts as loaded, so isLoaded() stops reporting work in progress after a
        // failure.
        Timber.d(e, "Error when loading events for activity feed.");
        handleError(e);

        loaded = true;
    }

    @Override
    public void onNext(Event event) {
        collect(event);
    }

    /**
     * Events arriving after the load finished are logged and dropped until reset() is called.
     */
    public void collect(Event event) {
        if (isLoaded()) {
            // Guard against this class being used without calling reset().
            Timber.e("EventUpdater reused without calling reset() method");
        } else {
            pendingEvents.add(event);
        }
    }

    /**
     * The whole batch goes to the adapter at once, only on completion, beside the pages already
     * shown. The list is then emptied for reuse.
     */
    private void flush() {
        addEvents(pendingEvents);
        pendingEvents.clear();
        loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Must be called before each new load, or collect() rejects every event.
     */
    public void reset() {
        loaded = false;
        pendingEvents.clear();
    }
}
