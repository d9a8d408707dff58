package com.bratelor.android.rx;

import rx.subjects.PublishSubject;

/**
 * Event bus backed by a PublishSubject.
 *
 * @param <T> The type of the event
 */
public class EventBus<T> {
  private final PublishSubject<T> subject;

  public EventBus() {
    // A PublishSubject replays nothing, so subscribers see only later events.
    this.subject = PublishSubject.create();
  }
}
