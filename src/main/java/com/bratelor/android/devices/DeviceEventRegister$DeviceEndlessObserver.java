/*
 * Forwards events from an endless event stream to a stored action, but only when the event comes
 * from a device, names the stored device and attribute, and is newer than a cutoff time. Errors
 * are only logged.
 */
package com.bratelor.android.devices;

import rx.functions.Action1;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

class DeviceEventRegister$DeviceEndlessObserver extends EndlessObserver<Event> {

  @Override
  public void onNext(Event event) {
    dispatchIfMatching(event);
  }

  private String deviceId;

  private String attributeName;

  private long sinceUnixTime;

  private Action1<Event> eventAction;

  public DeviceEventRegister$DeviceEndlessObserver(String deviceId,
                                                   String attributeName,
                                                   long sinceUnixTime,
                                                   Action1<Event> eventAction) {
    this.deviceId = deviceId;
    this.attributeName = attributeName;
    this.sinceUnixTime = sinceUnixTime;
    this.eventAction = eventAction;
  }

  @Override
  public void onError(Throwable e) {
    Timber.d(e, "Error registering with client conn.");
  }

  public void dispatchIfMatching(Event event) {
    boolean matchesSource = event.getEventSource() == Event.EventSource.DEVICE;
    boolean matchesDevice = event.getDeviceId().or("").equals(deviceId);
    // Every occurrence of "device." is removed from the stored attribute before comparing, so
    // "device.temperature" matches an event named "temperature". An absent device id or name is
    // compared as an empty string.
    boolean matchesAttribute = event.getName().or("").equals(attributeName.replace("device.", ""));
    // The comparison is strictly greater, so an event stamped exactly at sinceUnixTime is dropped.
    // Only later ones pass.
    boolean matchesTime = event.getUnixTime() > sinceUnixTime;

    // All four checks must hold and the action must be non-null. Otherwise the event is silently
    // ignored.
    if (matchesSource && matchesDevice && matchesAttribute && matchesTime && eventAction != null) {
      eventAction.call(event);
    }
  }
}
