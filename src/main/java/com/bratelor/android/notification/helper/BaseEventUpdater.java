/*
 * Bridges an event stream to an EventListAdapter: subclasses decide in their Observer callbacks
 * when to call these helpers, and each helper forwards straight to the adapter.
 */
package com.bratelor.android.notification.helper;

import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.rx.OnErrorObserver;

import java.util.List;

import fenrero.models.event.Event;

/**
 * General use Event Updater that uses an EventListAdapter and the standard use of errors.
 */
public abstract class BaseEventUpdater extends OnErrorObserver<Event> {

    private final EventListAdapter adapter;

    public BaseEventUpdater(EventListAdapter adapter, boolean isTenantInUs) {
        this.adapter = adapter;
        // Set before any event is added, so the hidden-event setting applies from the first event
        // onward.
        this.adapter.setIncludeHidden(isTenantInUs);
    }

    public void addEvent(Event event) {
        adapter.addEvent(event);
    }

    public void addEvents(List<Event> events) {
        adapter.addEvents(events);
    }

    public void setEvents(List<Event> events) {
        adapter.setEvents(events);
    }

    public void handleError(Throwable e) {
        adapter.notifyError(e);
    }
}
