/*
 * Presents the notification messages of one location. reload fetches notifications together with
 * future notifications, keeps only events whose location id equals locationId, and passes the list
 * to onEventsLoaded, which replaces the view's events and switches between list and empty state;
 * loadEventsFrom fetches from a given event's date the same way, guarded by the loading flag.
 * savedEvents and locationId are Icepick @State fields: onSaveInstanceState copies the view's
 * events into savedEvents and onCreate gives them back to the view. Every Rx subscription goes
 * into SubscriptionManager, which onStop unsubscribes.
 */
package com.bratelor.android.notification.fragment.presenter;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;
import com.bratelor.android.pages.Element;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MessagesPresenter extends BaseFragmentPresenter<MessagesPresentation>
    implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader {

  /**
   * Reset to zero in each onCreate; this class never reads it.
   */
  private final IntPreference countPreference;

  /**
   * Snapshot of the view's events, refilled only in onSaveInstanceState and handed to the view in
   * onCreate.
   */
  @State ArrayList<Event> savedEvents = new ArrayList<>();
  /**
   * Set from arguments.getValue() through Strings.orDefault with a "" fallback, and Icepick
   * restore can overwrite it; every request and the location filter use it.
   */
  @State String locationId;

  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptions;
  private final CommonSchedulers schedulers;

  PresenterDataHelper dataHelper;
  /**
   * Set when reload or loadEventsFrom starts a request and cleared in onEventsLoaded or
   * onLoadError; only loadEventsFrom checks it.
   */
  boolean loading;

  @Inject public MessagesPresenter(
      MessagesPresentation messagesPresentation,
      DataAwareFragmentDelegate dataDelegate,
      GenericLocationArguments arguments,
      IntPreference countPreference,
      FenreRo fenreRo,
      SubscriptionManager subscriptionManager,
      CommonSchedulers schedulers,
      NetworkChangeReceiver networkChangeReceiver
  ) {
    super(messagesPresentation);
    this.countPreference = countPreference;
    this.locationId = Strings.orDefault(arguments.getValue(), "");
    this.fenreRo = fenreRo;
    this.subscriptions = subscriptionManager;
    this.schedulers = schedulers;
    dataHelper = new PresenterDataHelper(dataDelegate, this, networkChangeReceiver, schedulers);
  }

  @Override public boolean hasData() {
    return !getView().getEvents().isEmpty();
  }

  @Override public void reload() {
    // reload does not check loading, so it can start while a loadEventsFrom request is still
    // pending.
    loading = true;
    subscriptions.add(fenreRo.getNotificationsAndFutureNotifications(locationId)
        .flatMap(new Func1<List<Event>, Observable<List<Event>>>() {
          @Override public Observable<List<Event>> call(List<Event> events) {
            // Empty lists pass straight through; otherwise the events are streamed, filtered and
            // collected by toList, so each upstream list still yields exactly one list.
            return events.isEmpty() ? Observable.just(events) : Observable.from(events)
                .filter(new Func1<Event, Boolean>() {
                  @Override public Boolean call(Event event) {
                    final Optional<String> eventLocation = event.getLocationId();
                    // Example: with locationId "a", events whose locations are a, b and absent
                    // keep only the first; an event with no location id is always dropped.
                    return eventLocation.isPresent() && eventLocation.get().equals(locationId);
                  }
                })
                .toList();
          }
        })
        .compose(schedulers.<List<Event>>ioTransformer())
        .subscribe(new RetrofitObserver<List<Event>>() {
          @Override public void onNext(List<Event> events) {
            onEventsLoaded(events);
          }

          @Override public void onError(RetrofitError error) {
            onLoadError(error);
          }
        })
    );
  }

  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Resets the count preference each time the presenter is created.
    countPreference.set(0);
    // Before any save, savedEvents is the empty initial list, so the view starts empty.
    getView().setEvents(savedEvents);
  }

  @Override public void onRetryClick() {
    dataHelper.loadData();
  }

  @Override public void onSaveInstanceState(Bundle bundle) {
    // Clear then refill, so the snapshot mirrors the current view instead of growing across saves.
    savedEvents.clear();
    savedEvents.addAll(getView().getEvents());
    super.onSaveInstanceState(bundle);
  }

  @Override public void onStart() {
    super.onStart();
    // Same order as ActivityFeedPresenter: refresh subscriptions, start the helper, then load.
    subscriptions.refresh();
    dataHelper.onStart();
    dataHelper.loadData();
  }

  @Override public void onStop() {
    super.onStop();
    subscriptions.unsubscribeAll();
    dataHelper.onStop();
  }

  public void loadEventsFrom(Event event) {
    // A null event, or a load still pending, makes this call do nothing.
    if (canLoadEvents(event)) {
      loading = true;
      // The result goes through onEventsLoaded, which calls setEvents, so it replaces the view's
      // list rather than appending to it.
      subscriptions.add(fenreRo.getNotifications(locationId, event.getDate())
          .compose(schedulers.<List<Event>>ioTransformer())
          .subscribe(new RetrofitObserver<List<Event>>() {
            @Override public void onNext(List<Event> events) {
              onEventsLoaded(events);
            }

            @Override public void onError(RetrofitError error) {
              onLoadError(error);
            }
          })
      );
    }
  }

  public void executeSmartAppAction(Element action, String actionCode) {
    if (action.getInstalledSmartAppId().isPresent()) {
      // An action without an installed smart app id is skipped; for the rest only errors are
      // observed, and they are only logged, while the ExecutionResult is not used.
      subscriptions.add(fenreRo.executeInstalledSmartAppAction(
          locationId,
          action.getInstalledSmartAppId().get(),
          actionCode
      ).compose(schedulers.<ExecutionResult>ioTransformer())
          .subscribe(new RetrofitErrorObserver<ExecutionResult>() {
            @Override public void onError(RetrofitError error) {
              onActionError(error);
            }
          })
      );
    }
  }

  void onEventsLoaded(List<Event> events) {
    // Cleared before the view update, so canLoadEvents accepts the next request.
    loading = false;
    getView().setEvents(events);
    updateView();
  }

  void onLoadError(RetrofitError cause) {
    loading = false;
    dataHelper.handleError(cause, "Error getting notifications");
  }

  void updateView() {
    // Decides from the view's events through hasData, that is after setEvents has replaced them.
    if (!hasData()) {
      getView().showEmptyState();
    } else {
      getView().hideEmptyState();
      getView().showList();
    }
  }

  void onActionError(RetrofitError cause) {
    // Logged at debug level only; the view is not told.
    Timber.d(cause, "Error executing installed smartApp action");
  }

  boolean canLoadEvents(Event event) {
    return !loading && event != null;
  }
}
