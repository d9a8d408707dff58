/*
 * Observes device lists and, for each list received, builds a filter that passes on
 * client-connection events only when their device id is in that list. The filtered stream feeds
 * the observer given at construction. The subscription to the raw event source goes to the
 * subscription manager, which then controls when it ends. Nothing is wired up until onNext runs,
 * and a failed device-list load is only logged.
 */
package com.bratelor.android.activityfeed.feed;

import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;

import timber.log.Timber;

/**
 * Once a device list arrives, registers with ClientConn and forwards only the events of those devices.
 */
public class DeferredDeviceFilteredRegister implements Observer<List<Device>> {

  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptionManager;
  private final Observer<Event> filteredEventObserver;

  public DeferredDeviceFilteredRegister(FenreRo fenreRo,
                                        SubscriptionManager subscriptionManager,
                                        Observer<Event> filteredEventObserver) {
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.filteredEventObserver = filteredEventObserver;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    Timber.e(e, "Problem loading device list used to filter events");
  }

  @Override public void onNext(List<Device> devices) {
    final List<String> deviceIds = getIds(devices);
    // A fresh subject per list ties the filter to this call's ids, which the closure captures.
    final PublishSubject<Event> filtered = PublishSubject.create();
    filtered.filter(new Func1<Event, Boolean>() {
      @Override public Boolean call(Event event) {
        // An absent device id is substituted before the lookup, so contains never sees null. For
        // example, with ids [a, b], an event for b passes and one for c is dropped.
        return deviceIds.contains(event.getDeviceId().or(""));
      }
    }).subscribe(filteredEventObserver);
    // The filter chain is attached before the source is subscribed, so no event arrives at the
    // subject before the filter is in place.
    subscriptionManager.add(fenreRo.getClientConnEventObservable().subscribe(filtered));
  }

  private List<String> getIds(List<Device> devices) {
    final List<String> deviceIds = new ArrayList<>();
    for (Device device : devices) {
      deviceIds.add(device.getId());
    }
    return deviceIds;
  }
}
