/*
 * Shows a snackbar while connectivity is lost and replaces it once connectivity returns,
 * controlled by the DISPLAY_NO_NETWORK_BANNER feature toggle. start binds a container and a
 * listener, then subscribes to connectivity changes. Each change goes through
 * onNetworkStateChanged, which uses bannerShowing so that only real transitions cause an action.
 * One ProgressSnackbar is built on the first offline event and reused, with its message, progress
 * indicator and duration rewritten for each state. Its callbacks pass shown and dismissed events
 * to the listener, and stop ends the subscription.
 */
package com.bratelor.android.common.ui.snackbar;

import android.support.design.widget.BaseTransientBottomBar;
import android.view.ViewGroup;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Shows a snackbar while the network connection is unavailable.
 * Create this as a member variable of your activity/fragment.
 * Use the start/stop methods with the lifecycle. We use Rx to Observe for connectivity changes.
 */
public class ConnectivitySnackbarManager {
  private final NetworkChangeReceiver networkReceiver;
  private final SubscriptionManager subscriptions;
  private final CommonSchedulers schedulers;
  private final FeatureToggle featureToggle;
  /**
   * Set when the offline banner is shown. It is cleared on hide, on dismissal and when start
   * receives a different container, so repeated events for the same state are ignored.
   */
  private boolean bannerShowing = false;
  /**
   * May be null; both snackbar callbacks check for this before forwarding.
   */
  private OnSnackbarVisibilityChangeListener visibilityListener;

  //region Ui Widgets
  private ViewGroup container;
  /**
   * Created on the first offline event that shows a banner, then reused while the container stays
   * the same.
   */
  private ProgressSnackbar snackbar;
  //endregion

  @Inject
  /* package */ ConnectivitySnackbarManager(NetworkChangeReceiver networkReceiver,
                                            SubscriptionManager subscriptions,
                                            CommonSchedulers schedulers,
                                            FeatureToggle featureToggle) {
    this.networkReceiver = networkReceiver;
    this.subscriptions = subscriptions;
    this.schedulers = schedulers;
    this.featureToggle = featureToggle;
  }

  //region Network error listener
  private void logNetworkError(RetrofitError t) {
    // Errors in the connectivity stream are only logged at debug level and leave the banner
    // unchanged.
    Timber.d(t, "Error listening for network change events");
  }

  /**
   * Acts only on a change of state: connected with a banner showing hides it, and disconnected
   * with no banner shows it.
   */
  private void onNetworkStateChanged(boolean connected) {
    if (connected) {
      if (bannerShowing) {
        hideNoNetworkBanner();
      }
    } else {
      if (!bannerShowing) {
        showNoNetworkBanner();
      }
    }
  }

  private void observeNetworkChanges() {
    // The subscription is added to subscriptions so that stop can end it.
    subscriptions.add(networkReceiver.connectivityChanges()
                                     .compose(schedulers.ioTransformer())
                                     .subscribe(new RetrofitObserver<Boolean>() {
                                       @Override public void onNext(Boolean connected) {
                                         onNetworkStateChanged(connected);
                                       }

                                       @Override public void onError(RetrofitError e) {
                                         logNetworkError(e);
                                       }
                                     }));
  }
  //endregion

  private void hideNoNetworkBanner() {
    // With the toggle off, the snackbar is dismissed. With it on, the same snackbar is reused to
    // show a short message with progress visible. bannerShowing is cleared at once in both
    // branches, so the next offline event shows the banner again even while the short message is
    // still visible.
    if (!featureToggle.isEnabled(Feature.DISPLAY_NO_NETWORK_BANNER)) {
      snackbar.dismiss();
      bannerShowing = false;
    } else {
      snackbar.setMessage(2131297136)
              .setProgressVisible(true)
              .setDuration(BaseTransientBottomBar.LENGTH_SHORT)
              .show();
      bannerShowing = false;
    }
  }

  private void showNoNetworkBanner() {
    // With the toggle off, no snackbar is built and bannerShowing stays false.
    if (!featureToggle.isEnabled(Feature.DISPLAY_NO_NETWORK_BANNER)) {
      return;
    }

    // On the first offline event, an indefinite snackbar without progress is built and the
    // callback is attached once. Later events set the reused instance back to the offline message,
    // hidden progress and indefinite duration.
    if (snackbar == null) {
      snackbar = ProgressSnackbar.createSnackbar(container, 2131297137, BaseTransientBottomBar.LENGTH_INDEFINITE, false);
      snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<ProgressSnackbar>() {
        @Override
        public void onDismissed(ProgressSnackbar transientBottomBar, int event) {
          // Any dismissal, including one made by hideNoNetworkBanner, clears bannerShowing so that
          // a later offline event shows the banner again.
          bannerShowing = false;
          if (visibilityListener != null) {
            visibilityListener.onSnackbarDismissed();
          }
        }

        @Override
        public void onShown(ProgressSnackbar transientBottomBar) {
          if (visibilityListener != null) {
            visibilityListener.onSnackbarShown();
          }
        }
      });
    } else {
      snackbar.setMessage(2131297137)
              .setProgressVisible(false)
              .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
    }
    snackbar.show();
    bannerShowing = true;
  }

  public void start(ViewGroup container, OnSnackbarVisibilityChangeListener listener) {
    // A null container makes start do nothing. A different container discards the snackbar, which
    // was built on the old one, and resets bannerShowing; the same container keeps both.
    if (container != null) {
      if (container != this.container) {
        snackbar = null;
        bannerShowing = false;
      }
      this.container = container;
      this.visibilityListener = listener;
      // refresh runs before observeNetworkChanges adds the new subscription.
      subscriptions.refresh();
      observeNetworkChanges();
    }
  }

  public void stop() {
    // Only ends the subscription; a visible snackbar, the container and the listener are left as
    // they are.
    subscriptions.unsubscribeAll();
  }
}
