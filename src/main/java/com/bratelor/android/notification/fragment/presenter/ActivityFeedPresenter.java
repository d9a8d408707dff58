/*
 * Loads an event feed for a room, location or device into the view's EventListAdapter. The
 * constructor picks an EventFetcher from the configuration's feed type, onCreate wraps the adapter
 * in two updaters, and onStart hands loading to dataHelper, which is given this presenter as its
 * DataLoader (hasData, reload). reload subscribes the latest events into eventUpdater and future
 * events into streamingUpdater, while loadNextPage requests events from the adapter's earliest
 * date into eventUpdater. Every subscription is added to SubscriptionManager, which onStop
 * unsubscribes.
 */
package com.bratelor.android.notification.fragment.presenter;

import android.os.Bundle;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.helper.EventProvider;
import com.bratelor.android.notification.helper.EventScrollListener;
import com.bratelor.android.notification.helper.EventUpdater;
import com.bratelor.android.notification.helper.GenericInfiniteHeaderListScrollListener;
import com.bratelor.android.notification.helper.StreamingEventUpdater;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;
import com.bratelor.android.notification.module.configuration.fetcher.DeviceEventFetcher;
import com.bratelor.android.notification.module.configuration.fetcher.EventFetcher;
import com.bratelor.android.notification.module.configuration.fetcher.LocationEventFetcher;
import com.bratelor.android.notification.module.configuration.fetcher.RoomEventFetcher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.Collection;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;

public class ActivityFeedPresenter extends BaseFragmentPresenter<ActivityFeedPresentation>
    implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, EventListAdapter.EventListAdapterListener, EventProvider, EventScrollListener.OnLoadMoreListener, GenericInfiniteHeaderListScrollListener.InfiniteScrollListener {

  /**
   * Receives both the latest-events fetch and paged loads; its isLoaded state backs isLoadingMore,
   * and onRetryClick and loadNextPage reset it before loading again.
   */
  EventUpdater eventUpdater;
  /**
   * Receives events from fetchFutureEvents, kept apart from the paged eventUpdater.
   */
  StreamingEventUpdater streamingUpdater;
  /**
   * Earliest adapter date at the last page request; null means no page requested yet or the last
   * load failed, and either makes hasMoreItems true.
   */
  DateTime lastUpdate = null;
  private final SubscriptionManager subscriptions;
  private final BooleanPreference streamingPreference;
  private final ActivityFeedConfiguration configuration;

  PresenterDataHelper dataHelper;
  EventFetcher fetcher;

  /**
   * Constructor for this presenter.
   *
   * @param presentation The presentation held by this presenter.
   * @param delegate     The data view helper used to load data.
   */
  @Inject ActivityFeedPresenter(
      ActivityFeedPresentation presentation,
      DataAwareFragmentDelegate delegate,
      SubscriptionManager subscriptions,
      BooleanPreference streamingPreference,
      ActivityFeedConfiguration configuration,
      FenreRo kit,
      String locationId,
      DeviceEventPublisher publisher,
      CommonSchedulers schedulers,
      NetworkChangeReceiver networkReceiver
  ) {
    super(presentation);

    this.subscriptions = subscriptions;
    this.streamingPreference = streamingPreference;
    this.configuration = configuration;
    dataHelper = new PresenterDataHelper(delegate, this, networkReceiver, schedulers);

    // A feed type not listed among these cases leaves fetcher null.
    switch(configuration.getActivityFeedType()) {
      case ROOM:
        // Every fetcher gets the same injected locationId, streaming preference and schedulers;
        // only DEVICE also takes the event publisher.
        fetcher = new RoomEventFetcher(kit, locationId, streamingPreference, schedulers);
        break;
      case LOCATION:
        fetcher = new LocationEventFetcher(kit, locationId, streamingPreference, schedulers);
        break;
      case DEVICE:
        fetcher = new DeviceEventFetcher(kit, locationId, streamingPreference, publisher, schedulers);
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both wrap the view's adapter obtained through getView(); the streaming preference is read
    // once here, so later changes do not reach these two updaters.
    eventUpdater = new EventUpdater(getView().getAdapter(), streamingPreference.get());
    streamingUpdater = new StreamingEventUpdater(getView().getAdapter(), streamingPreference.get());
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    final String name = getView().getString(configuration.getActivityFeedNameResource());
    // Example: the feed-name string and the devices string fill the activity_feed_title format as
    // its first and second arguments.
    final String title = getView().getString(R.string.activity_feed_title, name, getView().getString(R.string.activity_feed_devices));

    getView().setTitle(title);
    // The same empty-state string is used whatever the feed type.
    getView().setEmptyText(getView().getString(R.string.activity_feed_no_events_student));
  }

  @Override
  public void onStart() {
    super.onStart();

    // Order: reset subscriptions, start the helper, then load, so the load begins only after both
    // are started.
    subscriptions.refresh();
    dataHelper.onStart();
    dataHelper.loadData();
  }

  @Override
  public void onStop() {
    // Reverse of onStart: subscriptions are cancelled before the helper stops and before
    // super.onStop.
    subscriptions.unsubscribeAll();
    dataHelper.onStop();
    super.onStop();
  }

  @Override
  public void onEventsLoaded(Collection<Event> events) {
    // Decides from this batch alone, not from what the adapter already holds.
    if (!events.isEmpty()) {
      getView().showList();
    } else {
      getView().showEmptyState();
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // Clearing lastUpdate makes hasMoreItems true again, so a later loadNextPage can retry.
    lastUpdate = null;
    dataHelper.handleError(RetrofitError.unexpectedError(throwable), "Error loading events");
  }

  @Override
  public void onLoadMore(Subscription subscription) {
    // Tracked so onStop cancels load-more requests as well.
    subscriptions.add(subscription);
  }

  public Subscription fetchLatestEvents(Observer<Event> observer) {
    // Passing null instead of a date is what separates this call from loadEvents.
    return fetcher.fetchEvents(null, observer);
  }

  @Override
  public Subscription loadEvents(DateTime dateTime, Observer<Event> observer) {
    return fetcher.fetchEvents(dateTime, observer);
  }

  public Subscription fetchStreamingEvents(Observer<Event> observer) {
    return fetcher.fetchFutureEvents(observer);
  }

  @Override
  public boolean hasMoreItems() {
    // Example: lastUpdate 10:00 and an earliest date now of 09:00 gives true; if the last page
    // added nothing earlier, the earliest date is still 10:00, isAfter is false and paging stops.
    return lastUpdate == null || lastUpdate.isAfter(getLatestEventDate());
  }

  @Override
  public boolean isLoadingMore() {
    return !eventUpdater.isLoaded();
  }

  @Override
  public void loadNextPage() {
    if (hasMoreItems()) {
      // Recorded before loading, so the next hasMoreItems compares the new earliest date against
      // this one.
      lastUpdate = getLatestEventDate();
      eventUpdater.reset();
      subscriptions.add(loadEvents(lastUpdate, eventUpdater));
    }
  }

  DateTime getLatestEventDate() {
    // Returns the adapter's earliest date, which loadNextPage passes to loadEvents and compares
    // with lastUpdate.
    return getView().getAdapter().getEarliestDate();
  }

  @Override
  public void onRetryClick() {
    // Resets the paged updater before asking the helper to load again.
    eventUpdater.reset();
    dataHelper.loadData();
  }

  @Override
  public boolean hasData() {
    // Having data means only that the adapter is not empty, whatever lastUpdate holds.
    return !getView().getAdapter().isEmpty();
  }

  @Override
  public void reload() {
    // Two subscriptions: the latest events go to eventUpdater and future events to
    // streamingUpdater, both cancelled in onStop.
    subscriptions.add(fetchLatestEvents(eventUpdater));
    subscriptions.add(fetchStreamingEvents(streamingUpdater));
  }
}
