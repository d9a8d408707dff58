/*
 * Starts loading events for tailDate into the observer; the returned Subscription can stop it.
 */
package com.bratelor.android.notification.helper;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;

import fenrero.models.event.Event;

public interface EventProvider {
    Subscription loadEvents(DateTime tailDate, Observer<Event> eventUpdater);
}
