/*
 * Loads the bypass dialog's items and keeps them current while the dialog is started. The first
 * refresh shows the not-ready devices already in the arguments, then sets needsRefresh so that
 * later refreshes fetch tiles from SecuritySystemsManager. Any bypassStatus event from the hub
 * also triggers a fetch. Each tile list is mapped to SecurityManagerItems and sent to the view,
 * which enables the bypass-all button only for a non-empty list. Subscriptions are held in the
 * SubscriptionManager, which is refreshed on start and emptied on stop.
 */
package com.bratelor.android.dashboard.data_binder.bypass.presenter;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class BypassPresenter extends BaseDialogFragmentPresenter<BypassPresentation> {
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers schedulers;
  private final SecuritySystemsManager securitySystemsManager;
  private final SecuritySystemsArguments arguments;
  private final Hub hub;

  @State
  boolean needsRefresh;

  @Inject
  public BypassPresenter(BypassPresentation presentation, SubscriptionManager subscriptionManager, CommonSchedulers schedulers,
                         SecuritySystemsManager securitySystemsManager, SecuritySystemsArguments arguments) {
    super(presentation);

    this.subscriptionManager = subscriptionManager;
    this.schedulers = schedulers;
    this.securitySystemsManager = securitySystemsManager;
    this.arguments = arguments;

    // The hub is read once and then used for both the event subscription and tile loading.
    hub = arguments.getSecurityData().getHub();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The subscription manager is refreshed before refresh adds new subscriptions to it.
    subscriptionManager.refresh();

    refresh();
  }

  @Override
  public void onStop() {
    super.onStop();

    subscriptionManager.unsubscribeAll();
  }

  /**
   * Splits each emitted list into single tiles, wraps each tile in a SecurityManagerItem, and
   * collects them back into one list. toList emits only when the source completes, so a source
   * that never completes shows nothing. For example, one list of three tiles becomes one list of
   * three items, and an empty list stays empty.
   */
  Observable<List<SecurityManagerItem>> mapToItems(Observable<List<MultiAttributeTile>> tileList) {
    return tileList.flatMap(new Func1<List<MultiAttributeTile>, Observable<MultiAttributeTile>>() {
      @Override
      public Observable<MultiAttributeTile> call(List<MultiAttributeTile> tiles) {
        return Observable.from(tiles);
      }
    })
        .map(new Func1<MultiAttributeTile, SecurityManagerItem>() {
          @Override
          public SecurityManagerItem call(MultiAttributeTile tile) {
            return new SecurityManagerItem(tile);
          }
        })
        .toList();
  }

  void refresh() {
    subscribeToBypassEvents();

    if (needsRefresh) {
      loadItems();
    } else {
      // The first refresh uses data already carried in the arguments instead of fetching.
      subscribeToItems(Observable.just(arguments.getSecurityData().getSecuritySystemStateWrapper().getNotReadyDevices()));

      // Show data once then refresh
      needsRefresh = true;
    }
  }

  void subscribeToBypassEvents() {
    // Every event on the hub's bypassStatus attribute triggers loadItems, which fetches a fresh
    // tile list.
    Observable<Event> event = securitySystemsManager.deviceEventsByAttribute(hub.getLocationId(), hub.getZigbeeId().get(), "bypassStatus");

    subscriptionManager.add(event.compose(schedulers.ioTransformer()).subscribe(new RetrofitObserver() {
      @Override
      public void onNext(Object o) {
        handleEvent((Event)o);
      }

      @Override
      public void onError(RetrofitError error) {
        logEventError(error);
      }

      public void handleEvent(Event event) {
        loadItems();
      }
    }));
  }

  void subscribeToItems(Observable<List<MultiAttributeTile>> tileList) {
    subscriptionManager.add(mapToItems(tileList).compose(schedulers.ioTransformer()).subscribe(new RetrofitObserver() {
      @Override
      public void onNext(Object o) {
        // The observer receives Object, so the value is cast back to the list type that mapToItems
        // emits.
        handleItems((List<SecurityManagerItem>) o);
      }

      public void handleItems(List<SecurityManagerItem> items) {
        showItems(items);
      }

      @Override
      public void onError(RetrofitError error) {
        logLoadError(error);
      }
    }));
  }

  void logEventError(RetrofitError error) {
    Timber.d(error, "Failed to listen to bypass events");
  }

  void logLoadError(RetrofitError error) {
    Timber.d(error, "Failed to load data");
  }

  void showItems(List<SecurityManagerItem> items) {
    getView().showItems(items);

    // With no items there is nothing to bypass, so the button is disabled; any item enables it.
    if (items.isEmpty()) {
      getView().disableBypassButton();
    } else {
      getView().enableBypassButton();
    }
  }

  void loadItems() {
    // Each call adds one more subscription to the manager, which keeps it until onStop clears all
    // of them.
    subscribeToItems(securitySystemsManager.hubNotReadyTiles(hub));
  }
}
