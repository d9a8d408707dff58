/*
 * Turns the single event stream from ClientConnManager into device-focused streams by stacking
 * filters on observeEvents. getDeviceEvents keeps device create, update and delete entries.
 * getLocationDeviceEvents keeps device-sourced events of one location, and getFilteredDeviceEvents
 * narrows those further by event name and a last filter. The two subscribe methods attach an
 * observer after ioTransform and return the Subscription, which the caller keeps in order to
 * unsubscribe.
 */
package com.bratelor.android.devices;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

public class DeviceEventPublisher {

  private final ClientConnManager clientConnManager;

  @Inject
  DeviceEventPublisher(ClientConnManager clientConnManager) {
    this.clientConnManager = clientConnManager;
  }

  public Subscription subscribeToDeviceEvents(Observer<Event> eventAction) {
    // throttleWithTimeout passes an event only after one second with no newer event. A burst of
    // updates 200 ms apart therefore reaches eventAction as the single last event, one second
    // after the burst ends.
    return getDeviceEvents()
        .throttleWithTimeout(1, TimeUnit.SECONDS)
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(eventAction);
  }

  public Subscription subscribeToNamedDeviceEvents(String locationId, String eventName, long deviceId, final Action1<Event> eventListener) {
    // The EndlessObserver stands between the stream and eventListener: an error is logged at debug
    // level, and the listener only ever receives onNext values.
    return getDeviceEventsByName(locationId, eventName, deviceId)
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(new EndlessObserver<Event>() {
          @Override
          public void onNext(Event event) {
            eventListener.call(event);
          }

          @Override
          public void onError(Throwable e) {
            Timber.d(e, "Error receiving Device events");
          }
        });
  }

  public Observable<Event> getDeviceEvents() {
    // Each call builds a new filtered view of observeEvents that keeps only entity updates named
    // DeviceCreated, DeviceUpdated or DeviceDeleted.
    return clientConnManager.observeEvents()
        .filter(EventHelper.entityUpdateNameFilter(new String[]{"DeviceCreated", "DeviceUpdated", "DeviceDeleted"}));
  }

  public Observable<Event> getDeviceEventsByName(String locationId, final String deviceEvent, final long deviceId) {
    // Shorthand for a single name: "device.motion" is trimmed to "motion" by
    // getFilteredDeviceEvents before matching.
    return getFilteredDeviceEvents(locationId, Collections.singletonList(deviceEvent), deviceId);
  }

  /**
   * Each name has every "device." occurrence removed, so "device.switch" becomes "switch". The
   * filters are chained: source and device first, then event name, then the events after the
   * given unix time (the last argument, which every caller passes).
   */
  public Observable<Event> getFilteredDeviceEvents(String locationId, List<String> eventNames, final long deviceId) {
    // The names are copied into a new array because nameFilter takes a String array; the list
    // passed in is not changed.
    String[] stringArray = new String[eventNames.size()];
    for (int i = 0; i < eventNames.size(); i++) {
      stringArray[i] = eventNames.get(i).replace("device.", "");
    }
    return clientConnManager.observeEvents().filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, locationId))
        .filter(EventHelper.nameFilter(stringArray))
        .filter(EventHelper.afterUnixTimeFilter(deviceId));
  }

  public Observable<Event> getLocationDeviceEvents(String locationId) {
    // Uses the same source filter as getFilteredDeviceEvents but adds no name or time filter, so
    // every device event of the location passes.
    return clientConnManager.observeEvents()
        .filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, locationId));
  }
}
