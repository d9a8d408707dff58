package com.bratelor.android.notification.module.configuration.fetcher;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;

import fenrero.models.event.Event;

/**
 * Each call subscribes the observer anew and returns a Subscription, which the caller keeps in
 * order to unsubscribe.
 */
public interface EventFetcher {
    /*
     * Subscribe the observer to the events fetched for the given date
     */
    Subscription fetchEvents(DateTime startDate, Observer<Event> observer);

    /*
     * Subscribe the observer to future events
     */
    Subscription fetchFutureEvents(Observer<Event> observer);
}
