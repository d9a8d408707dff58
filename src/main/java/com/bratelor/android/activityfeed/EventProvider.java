/*
 * Three ways to subscribe an event observer, the last starting from a given date; each returns the
 * resulting Subscription.
 */
package com.bratelor.android.activityfeed;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;

import fenrero.models.event.Event;

public interface EventProvider {
    Subscription subscribeToEvents(Observer<Event> observer);
    Subscription subscribeToStreamingEvents(Observer<Event> observer);
    Subscription subscribeFromDate(DateTime date, Observer<Event> observer);
}
