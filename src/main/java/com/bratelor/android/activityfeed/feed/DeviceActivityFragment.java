/*
 * Activity feed fragment for one device, created through newInstance with the device id in its
 * arguments. The initial and dated loads both fetch event lists from FenreRo for getFragmentId(),
 * flatten each list into single events and apply the common IO scheduler transform before
 * subscribing the observer. They differ only in passing null or a start date. The
 * BooleanPreference is read at each subscription, and live events come from DeviceEventRegister.
 */
package com.bratelor.android.activityfeed.feed;

import android.os.Bundle;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activityfeed.ActivityFeedFragment;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.event.Event;

public final class DeviceActivityFragment extends ActivityFeedFragment {
  @Inject FenreRo fenreRo2;
  @Inject DeviceEventRegister deviceEventRegister;
  @Inject BooleanPreference eventPreference;

  public static DeviceActivityFragment newInstance(String deviceId) {
    DeviceActivityFragment fragment = new DeviceActivityFragment();
    Bundle args = new Bundle();
    // The same key string is used by the location and room fragments' factories.
    args.putString("ActivityFeedFragmentIdExtraKey", deviceId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Subscription subscribeToEvents(Observer<Event> observer) {
    // Null is passed where subscribeFromDate passes a start date; the preference value is read
    // fresh for each request.
    return fenreRo2.getDeviceEvents(getFragmentId(), null, eventPreference.get())
        .flatMap(new Func1<List<Event>, Observable<Event>>() {
          @Override public Observable<Event> call(List<Event> events) {
            // Each emitted list is split into separate events, so the observer receives single
            // events rather than lists.
            return Observable.from(events);
          }
        })
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(observer);
  }

  @Override
  public Subscription subscribeFromDate(DateTime lastLoadedTime, Observer<Event>  observer) {
    // Same chain as subscribeToEvents, with the caller's date in place of null.
    return fenreRo2.getDeviceEvents(getFragmentId(), lastLoadedTime, eventPreference.get())
        .flatMap(new Func1<List<Event>, Observable<Event>>() {
          @Override public Observable<Event> call(List<Event> events) {
            return Observable.from(events);
          }
        })
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(observer);
  }

  @Override
  public Subscription subscribeToStreamingEvents(Observer<Event> observer) {
    // Live events come from the device event register, not from a FenreRo stream as in the other
    // feeds.
    return deviceEventRegister.subscribeObserverToDeviceEvents(getFragmentId(), observer);
  }

  @Override protected void injectComponent(ActivityComponent component) {
    // The superclass is injected first; this class's own fields then come from the component
    // passed in, unlike the location and room fragments.
    super.injectComponent(component);
    component.inject(this);
  }
}
