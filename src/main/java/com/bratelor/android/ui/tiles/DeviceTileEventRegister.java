/*
 * Filters the FenreRo client connection event stream down to one device attribute and forwards
 * matching events to the caller's action. registerEvent checks its arguments and subscribes an
 * endless observer. It returns the Subscription the caller uses to stop listening; stream errors
 * are only logged.
 */
package com.bratelor.android.ui.tiles;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

@Singleton
public final class DeviceTileEventRegister {

  private final FenreRo fenreRo;

  @Inject DeviceTileEventRegister(FenreRo fenreRo) {
    this.fenreRo = fenreRo;
  }

  /**
   * unixTime is an exclusive lower bound, so an event stamped with exactly that time is dropped.
   */
  Subscription registerEvent(final String deviceId, final String attribute, final long unixTime, final Action1<Event> action) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null.");
    Preconditions.checkNotNull(attribute, "Attribute may not be null.");
    Preconditions.checkNotNull(action, "Action may not be null.");

    return fenreRo.clientConnRegister(new EndlessObserver<Event>() {
      @Override public void onError(Throwable e) {
        Timber.e(e, "Error registering with client conn.");
      }

      // Attribute names carry a "device." part that event names lack, so "device.power" matches an
      // event named "power"; missing ids or names compare as empty strings.
      @Override public void onNext(Event event) {
        // Only newer device events for this device and attribute are passed on
        if (event.getEventSource() == Event.EventSource.DEVICE &&
            event.getDeviceId().or("").equals(deviceId) &&
            event.getName().or("").equals(attribute.replace("device.", "")) &&
            event.getUnixTime() > unixTime) {
          action.call(event);
        }
      }
    });
  }
}
