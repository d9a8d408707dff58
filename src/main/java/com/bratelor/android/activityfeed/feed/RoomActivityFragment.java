/*
 * Activity feed fragment for one room, created through newInstance with only the room id in its
 * arguments. The initial and dated loads fetch event lists from FenreRo for getFragmentId(),
 * flatten each list into single events and apply the common IO scheduler transform, differing only
 * in a null or given start date. Live events come from a FenreRo stream of future room events. The
 * BooleanPreference is read at each subscription.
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

public final class RoomActivityFragment extends ActivityFeedFragment {
  @Inject FenreRo fenreRo4;
  @Inject BooleanPreference preference3;

  public static RoomActivityFragment newInstance(String roomId) {
    RoomActivityFragment fragment = new RoomActivityFragment();
    Bundle args = new Bundle();
    args.putString("ActivityFeedFragmentIdExtraKey", roomId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Subscription subscribeToEvents(Observer<Event> observer) {
    // Null is passed where subscribeFromDate passes a start date; the preference is read at call
    // time.
    return fenreRo4.getRoomEvents(getFragmentId(), null, preference3.get())
        .flatMap(new Func1<List<Event>, Observable<Event>>() {
          @Override public Observable<Event> call(List<Event> events) {
            // Each emitted list becomes a sequence of single events for the observer.
            return Observable.from(events);
          }
        })
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(observer);
  }

  @Override
  public Subscription subscribeFromDate(DateTime lastLoadedTime, Observer<Event>  observer) {
    return fenreRo4.getRoomEvents(getFragmentId(), lastLoadedTime, preference3.get())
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
    // This stream already emits single events, so no flatMap is needed before the scheduler
    // transform.
    return fenreRo4.getFutureRoomEvents(getFragmentId(), preference3.get())
        .compose(CommonSchedulers.<Event>ioTransform())
        .subscribe(observer);
  }

  @Override protected void injectComponent(ActivityComponent component) {
    super.injectComponent(component);
    // The component argument is used only by the super call; this class's fields come from the
    // activity's component via getActivity().
    BaseActivity.get(getActivity()).getActivityComponent().inject(this);
  }
}
