/*
 * Runs a Z-Wave device replacement on a hub and reports progress through JoinCallback.
 * startReplace needs the device's network id; with it, it subscribes to hub events, sends the
 * replace request and starts a three-minute timer that cancels the replace and shows a timeout
 * message if it fires. Filtered hub events show progress, error or completion messages, and error,
 * setup and completion events stop the timer. The caller owns the returned subscriptions.
 */
package com.bratelor.android.join;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ZwaveReplaceManager {
  private final Context context;
  private final Hub hub;
  private final Device device;
  private final FenreRo fenreRo;
  private final JoinCallback callback;
  private final ClientConnManager clientConnManager;

  /**
   * Set only by startReplace when the device has a network id; handleEvent unsubscribes it to stop
   * the timeout.
   */
  private Subscription timerSubscription;

  public ZwaveReplaceManager(final Context context,
                             final Hub hub,
                             final Device device,
                             final JoinCallback callback,
                             final FenreRo fenreRo,
                             final ClientConnManager clientConnManager) {
    Preconditions.checkNotNull(context, "Context can not be null.");
    Preconditions.checkNotNull(hub, "Hub can not be null.");
    Preconditions.checkNotNull(device, "Device can not be null.");
    Preconditions.checkNotNull(fenreRo, "FenreRo can not be null.");
    Preconditions.checkNotNull(callback, "Callback can not be null.");
    Preconditions.checkNotNull(clientConnManager, "ccManager can not be null.");

    this.context = context;
    this.hub = hub;
    this.device = device;
    this.fenreRo = fenreRo;
    this.callback = callback;
    this.clientConnManager = clientConnManager;
  }

  /**
   * Returns the subscriptions it opens for the caller to unsubscribe; the list is empty when the
   * device has no network id, in which case only showError is called.
   */
  public List<Subscription> startReplace() {
    final List<Subscription> subscriptions = new LinkedList<>();
    // This local observer shadows the callback field, so the JoinCallback is reached through
    // ZwaveReplaceManager.this.callback; a failed replace request reports onJoinCancelled and
    // success does nothing.
    final RetrofitObserver<Void> callback = new RetrofitObserver<Void>() {
      @Override
      public void onNext(Void aVoid) {
        onReplaceSent(aVoid);
      }

      @Override
      public void onError(RetrofitError retrofitError) {
        ZwaveReplaceManager.this.callback.onJoinCancelled();
      }

      public void onReplaceSent(Void aVoid) {

      }
    };

    final Optional<String> networkId = device.getDeviceNetworkId();

    if (!device.getDeviceNetworkId().isPresent()) {
      ZwaveReplaceManager.this.callback.showError(context.getString(R.string.network_id_not_present));
    } else {
      // Events are subscribed before the replace request is sent, so events the hub sends in
      // response can be seen.
      subscriptions.add(subscribeEvents());
      subscriptions.add(fenreRo.zwaveReplace(hub.getLocationId(), hub.getId(), networkId.get())
          .compose(CommonSchedulers.ioTransform())
          .subscribe(callback));

      // Observable.timer emits once after the delay and then completes, so onCompleted is the
      // timeout path: it cancels the replace on the hub and shows the timeout message.
      final Observer timeoutObserver = new Observer<Object>() {
        @Override
        public void onCompleted() {
          cancelReplace();

          ZwaveReplaceManager.this.callback.showMessage(context.getString(R.string.zigbee_replace_timeout_message));
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object value) {

        }
      };

      timerSubscription = Observable.timer(3, TimeUnit.MINUTES)
          .compose(CommonSchedulers.ioTransform())
          .subscribe(timeoutObserver);
      subscriptions.add(timerSubscription);
    }

    return subscriptions;
  }

  /**
   * The returned subscription is not kept and errors are ignored, so callers cannot stop the
   * request or learn whether it worked.
   */
  public void cancelReplace() {
    fenreRo.cancelZwaveReplace(hub.getLocationId(), hub.getId())
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new OnErrorObserver<Void>() {
        @Override
        public void onError(Throwable throwable) {

        }
      });
  }

  /**
   * Keeps only events this replace acts on: a zwStatus name, a value starting with the error
   * prefix, or a desc event whose value is the device's network id.
   */
  private boolean handleReplaceEvent(Event event) {
    final boolean isZwaveStatusMessage = event.getName().isPresent() && event.getName().get().equals("zwStatus");
    final boolean isErrorEvent = isErrorEvent(event);
    final boolean isDeviceNetworkIdUpdate = isDeviceNetworkIdEvent(event);

    return isZwaveStatusMessage || isErrorEvent || isDeviceNetworkIdUpdate;
  }

  private boolean isErrorEvent(final Event event) {
    final String ERROR_EVENT = "Err 115: ";

    // Matches on value alone, whatever the event's name.
    return event.getValue().startsWith(ERROR_EVENT);
  }

  private boolean isDeviceNetworkIdEvent(final Event event) {
    // orNull makes an absent network id compare with null, which String.equals never matches, so
    // no event counts as completion then.
    return event.getName().isPresent() && event.getName().get().equals("desc") &&
        event.getValue().equals(device.getDeviceNetworkId().orNull());
  }

  private Subscription subscribeEvents() {
    final EndlessObserver<Event> clientEventObserver = new EndlessObserver<Event>() {
      @Override
      public void onNext(Event event) {
        onEvent(event);
      }

      @Override
      public void onError(Throwable throwable) {
        Timber.d(throwable, "Error registering with client conn.");
      }

      public void onEvent(Event event) {
        // Events for other hubs are dropped before filtering.
        if (event.getHubId().isPresent() && event.getHubId().get().equals(hub.getId())) {
          if (handleReplaceEvent(event)) {
            handleEvent(event);
          }
        }
      }
    };

    return clientConnManager.observeEvents()
      .compose(CommonSchedulers.ioTransform())
      .subscribe(clientEventObserver);
  }

  /**
   * Checked in this order; a filtered event matching no branch, such as a zwStatus with another
   * value, does nothing.
   */
  private void handleEvent(final Event event) {
    // Example: a value of "Err 115: busy" shows "busy", since the 9-character prefix is cut off;
    // the timer is stopped so no timeout follows.
    if (isErrorEvent(event)) {
      final String ERROR_EVENT = "Err 115: ";
      final String errorMessage = event.getValue().substring(ERROR_EVENT.length());

      callback.showMessage(errorMessage);
      timerSubscription.unsubscribe();
    } else if (event.getValue().equals("device replacement")) {
      callback.showMessage(context.getString(R.string.zigbee_device_replacing_message));
    } else if (event.getValue().equals("device setup")) {
      // Setup, and completion by network id below, stop the timer, so the timeout neither cancels
      // the replace nor shows its message.
      timerSubscription.unsubscribe();
      callback.showMessage(context.getString(R.string.hub_set_up_message));
    } else if (isDeviceNetworkIdEvent(event)) {
      timerSubscription.unsubscribe();
      callback.showMessage(context.getString(R.string.zigbee_replace_completed_message));
    }
  }
}
