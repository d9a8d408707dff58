package com.bratelor.android.activityfeed;

import fenrero.models.event.Event;

import timber.log.Timber;

/**
 * Passes each event to the adapter as soon as it arrives. Errors are only logged, and there is no
 * batch or state to reset.
 */
public class StreamingEventUpdater extends BaseEventUpdater {

  public StreamingEventUpdater(EventListAdapter adapter, boolean showOnlyDisplayed) {
    super(adapter, showOnlyDisplayed);
  }

  @Override
  public void onCompleted() {
    // Events are added as they arrive, so there is nothing to flush.
  }

  @Override
  public void onError(Throwable e) {
    Timber.d(e, "Error when loading events for activity feed.");
  }

  @Override
  public void onNext(Event event) {
    addEvent(event);
  }
}
