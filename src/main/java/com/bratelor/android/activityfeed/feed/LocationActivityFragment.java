/*
 * Activity feed fragment for one location. The id and an up-icon flag are stored in its arguments.
 * The initial and dated loads fetch event lists from FenreRo for getFragmentId(), flatten them
 * into single events and apply the common IO scheduler transform, differing only in a null or
 * given start date. Live events come from a FenreRo stream of future location events. Each
 * subscription reads the BooleanPreference afresh.
 */
package com.bratelor.android.activityfeed.feed;

import android.os.Bundle;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activityfeed.ActivityFeedFragment;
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

public final class LocationActivityFragment extends ActivityFeedFragment {
  @Inject FenreRo fenreRo3;
  @Inject BooleanPreference preference2;

  public static LocationActivityFragment newInstance(String locationId, boolean suppressUpIcon) {
    LocationActivityFragment fragment = new LocationActivityFragment();
    Bundle args = new Bundle();
    args.putString("ActivityFeedFragmentIdExtraKey", locationId);
    // Only this fragment's factory adds this flag; the device and room factories store the id
    // alone.
    args.putBoolean("suppress_up_icon", suppressUpIcon);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Subscription subscribeToEvents(Observer<Event> observer) {
    // Null is passed where subscribeFromDate passes a start date.
    return fenreRo3.getLocationEvents(getFragmentId(), null, preference2.get())
        .flatMap(new Func1<List<Event>, Observable<Event>>() {
          @Override public Observable<Event> call(List<Event> events) {
            // Each emitted list is split into single events before reaching the observer.
            return Observable.from(events);
          }
        })
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(observer);
  }

  @Override
  public Subscription subscribeFromDate(DateTime lastLoadedTime, Observer<Event>  observer) {
    return fenreRo3.getLocationEvents(getFragmentId(), lastLoadedTime, preference2.get())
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
    // No flatMap here: this stream already emits single events, so it only gets the scheduler
    // transform.
    return fenreRo3.getFutureLocationEvents(getFragmentId(), preference2.get())
      .compose(CommonSchedulers.<Event>ioTransform())
      .subscribe(observer);
  }

  @Override protected void injectComponent(ActivityComponent component) {
    super.injectComponent(component);
    // The component parameter goes only to the super call; this class's fields come from the
    // activity's component, so this depends on getActivity() when it runs.
    BaseActivity.get(getActivity()).getActivityComponent().inject(this);
  }
}
