/*
 * Abstract Rx observer of events that forwards single events and lists to an EventListAdapter; its
 * constructor sets the adapter's showUndisplayed flag from its boolean argument.
 */
package com.bratelor.android.activityfeed;

import java.util.List;

import rx.Observer;

import fenrero.models.event.Event;

public abstract class BaseEventUpdater implements Observer<Event> {
  private final EventListAdapter adapter;

  public BaseEventUpdater(EventListAdapter adapter, boolean dimUndisplayed) {
    this.adapter = adapter;
    this.adapter.setShowUndisplayed(dimUndisplayed);
  }

  public void addEvent(Event event) {
    adapter.addEvent(event);
  }

  public void addEvents(List<Event> events) {
    adapter.appendEvents(events);
  }
}
