/*
 * Adds each event to the adapter the moment it arrives instead of batching; errors are only
 * logged, never passed to handleError, so the adapter is not told of failures.
 */
package com.bratelor.android.notification.helper;

import com.bratelor.android.notification.adapter.EventListAdapter;

import fenrero.models.event.Event;

import timber.log.Timber;

public class StreamingEventUpdater extends BaseEventUpdater {


    public StreamingEventUpdater(EventListAdapter adapter, boolean isTenantUS) {
        super(adapter, isTenantUS);
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e, "Error when loading events for activity feed.");
    }

    @Override
    public void onNext(Event event) {
        handleEvent(event);
    }

    public void handleEvent(Event event) {
        addEvent(event);
    }
}
