/*
 * Buffers the events of one load and hands them to the adapter in a single addEvents call when the
 * stream completes or fails. Publishing sets the loaded flag, and reset() clears it and the
 * buffer. reset() has to run before the updater serves another load.
 */
package com.bratelor.android.activityfeed;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.event.Event;

import timber.log.Timber;

public final class EventUpdater extends BaseEventUpdater {
    private boolean loaded = false;
    private List<Event> events = new ArrayList<>();

    public EventUpdater(final EventListAdapter adapter, boolean showOnlyDisplayed) {
        super(adapter, showOnlyDisplayed);
    }

    @Override
    public void onCompleted() {
        publish();
    }

    @Override
    public void onError(final Throwable e) {
        Timber.d(e, "Error when loading events for activity feed.");
        // On error, whatever arrived before the failure is still published, and the load counts as
        // finished.
        publish();
    }

    @Override
    public void onNext(Event event) {
        if (isLoaded()) {
            // Events arriving after publish and before reset are logged and dropped.
            Timber.e("EventUpdater reused without calling reset() method");
        } else {
            events.add(event);
        }
    }

    // Hands the collected batch to the adapter and marks this load as finished.
    private void publish() {
        addEvents(events);
        // Clearing after handing over keeps a second publish from sending the same batch again.
        events.clear();
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void reset() {
        loaded = false;
        events.clear();
    }
}
