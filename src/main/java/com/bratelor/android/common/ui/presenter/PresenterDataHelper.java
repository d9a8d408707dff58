/*
 * Coordinates data loading with the spinner, error, empty and network indicators of a
 * DataAwarePresentation. Before choosing what to show, it asks the DataLoader whether data already
 * exists. loadData either shows the offline banner or updates the view state and asks the loader
 * to reload. The error handlers choose between showing the error and showing the empty state.
 * onStart subscribes to network reconnections, each of which calls loadData again, and onStop ends
 * that subscription, so the two calls must follow the host's lifecycle.
 */
package com.bratelor.android.common.ui.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.presentation.DataAwarePresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import fenrero.RetrofitError;
import fenrero.rx.OnNextObserver;

public class PresenterDataHelper {
  private final DataAwarePresentation view;
  private final DataLoader dataLoader;
  private final CommonSchedulers schedulers;
  private final NetworkChangeReceiver networkReceiver;
  /**
   * Holds the reconnection subscription from onStart until onStop.
   */
  SubscriptionManager subscriptions = new SubscriptionManager();

  public PresenterDataHelper(DataAwarePresentation view, DataLoader dataLoader, NetworkChangeReceiver networkReceiver,
                             CommonSchedulers schedulers) {
    this.view = view;
    this.dataLoader = dataLoader;
    this.networkReceiver = networkReceiver;
    this.schedulers = schedulers;
  }

  public void handleError(RetrofitError error, String errorMessage) {
    handleErrorWithTitle(error, errorMessage, null);
  }

  /**
   * An error is shown only when the loader already has data; the spinner is hidden first, and a
   * null title selects showError. With no data, showNoNetwork shows the empty state instead and
   * the error argument goes unused.
   */
  public void handleErrorWithTitle(RetrofitError error, String errorMessage, String errorTitle) {
    if (dataLoader.hasData()) {
      view.setSpinnerVisible(false);
      if (errorTitle != null) {
        view.showErrorWithTitle(error, errorMessage, errorTitle);
      } else {
        view.showError(error, errorMessage);
      }
    } else {
      showNoNetwork();
    }
  }

  public void loadData() {
    // Offline: the network error is hidden and the banner appears only when nothing is loaded yet.
    // No reload is attempted here, so only a later reconnection event triggers loading.
    if (!view.isNetworkConnected()) {
      view.setNetworkErrorVisible(false);
      view.setNetworkBannerVisible(!dataLoader.hasData());
    } else {
      // Indicators are set before reload is called, so they match the state at the moment loading
      // starts.
      updateViewState();
      dataLoader.reload();
    }
  }

  /**
   * Every reconnection event reloads through loadData; the subscription is added to subscriptions
   * so that onStop can end it.
   */
  void observeNetworkChanges() {
    subscriptions.add(networkReceiver.reconnections()
                                     .compose(schedulers.ioTransformer())
                                     .subscribe(new OnNextObserver<Void>() {
                                       @Override public void onNext(Void aVoid) {
                                         loadData();
                                       }
                                     }));
  }

  void updateViewState() {
    // isErrorShowing is read before any view changes. The order of precedence is a busy network,
    // then an error already showing, then the spinner. The spinner is visible only while there is
    // no data, so not busy, no error and hasData false gives a visible spinner.
    final boolean isErrorShowing = view.isErrorShowing();
    if (view.isNetworkBusy()) {
      view.setNetworkErrorVisible(true);
    } else if (isErrorShowing) {
      view.setErrorVisible(true);
    } else {
      view.setSpinnerVisible(!dataLoader.hasData());
    }
  }

  /**
   * Hides the error view, then shows the empty state if nothing is loaded, or just hides the
   * spinner if data exists.
   */
  public void showNoNetwork() {
    view.setErrorVisible(false);
    if (!dataLoader.hasData()) {
      view.setEmptyVisible(true);
    } else {
      view.setSpinnerVisible(false);
    }
  }

  //region Convenience Callbacks
  public void onStart() {
    // refresh runs before observeNetworkChanges adds the new subscription, and onStop's
    // unsubscribeAll ends it.
    subscriptions.refresh();
    observeNetworkChanges();
  }

  public void onStop() {
    subscriptions.unsubscribeAll();
  }
  //endregion

  public interface DataLoader {
    /**
     * Every show or hide decision in this class depends on hasData; reload is called only from
     * loadData's connected branch.
     */
    boolean hasData();

    void reload();
  }
}
