/*
 * Subscribes callers to the client connection's event stream for one device, in two ways. The
 * first uses a callback filtered by device, attribute and time through
 * DeviceEventRegister$DeviceEndlessObserver. The second uses the caller's own observer, filtered
 * by device id alone. Both run the stream through CommonSchedulers.ioTransform() and hand back the
 * Subscription, which the caller keeps and must unsubscribe to stop delivery.
 */
package com.bratelor.android.devices;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.models.event.Event;

import static com.google.common.base.Preconditions.checkNotNull;

@Singleton
public final class DeviceEventRegister {

  private final ClientConnManager clientConnManager;

  @Inject DeviceEventRegister(ClientConnManager clientConnManager) {
    this.clientConnManager = clientConnManager;
  }

  /**
   * Matching happens inside the observer's onNext, not as a stream filter, so every event reaches
   * the observer and only matching ones call eventAction. Stream errors are logged there and never
   * reach the caller's action.
   */
  public Subscription subscribeToDeviceEvent(final String deviceId,
                                             final String attribute,
                                             long registerWithSinceTime,
                                             Action1<Event> eventAction) {
    // These checks throw NullPointerException with the given message before any subscription is
    // made.
    checkNotNull(deviceId, "Device id may not be null.");
    checkNotNull(attribute, "Attribute may not be null.");
    checkNotNull(eventAction, "Action may not be null.");

    return clientConnManager.observeEvents()
                 .compose(CommonSchedulers.ioTransform())
                 .subscribe(
                         new DeviceEventRegister$DeviceEndlessObserver(deviceId, attribute, registerWithSinceTime, eventAction));
  }

  /**
   * Subscribe an observer to events matching {@code deviceIdToMatch}.
   * @param deviceIdToMatch The device id to match for events.
   * @param eventObserver The observer that will receive events.
   * @return A subscription from the underlying client connection manager.
   */
  public Subscription subscribeObserverToDeviceEvents(final String deviceIdToMatch,
                                                     final Observer<Event> eventObserver) {
    checkNotNull(deviceIdToMatch, "Device id may not be null.");
    checkNotNull(eventObserver, "Action may not be null.");

    // Unlike subscribeToDeviceEvent, this path applies no attribute or time filter. Errors go to
    // the caller's observer.
    return clientConnManager.observeEvents()
                     .filter(new Func1<Event, Boolean>() {
                       @Override
                       public Boolean call(Event event) {
                         // Events without a device id are dropped rather than compared. The filter
                         // runs before the scheduler transform is applied.
                         return event.getDeviceId().isPresent() && event.getDeviceId().get().equals(deviceIdToMatch);
                       }
                     })
                     .compose(CommonSchedulers.ioTransform())
                     .subscribe(eventObserver);
  }

}
