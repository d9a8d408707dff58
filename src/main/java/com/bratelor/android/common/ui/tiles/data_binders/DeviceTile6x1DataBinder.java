/*
 * Drives the 6x1 device tile. On start it seeds the offline flag, battery values, bypass status
 * and tamper state from the tile data. It then keeps them current from three streams:
 * connectivity, bypass events and tamper events. Every update calls notifyUpdate. onBind turns
 * these fields into a view model and wires the actuation control to performAction, which sends the
 * action through FenreRo. Dependencies arrive through onInject, and the @State fields are saved to
 * and restored from the instance-state Bundle.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.di.component.ActivityComponent;

import icepick.State;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.tiles.BypassStatus;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.TamperState;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceTile6x1DataBinder extends DeviceTileBaseDataBinder<DeviceTileView6x1> {
  /**
   * These fields are what onBind passes to the view model. They are written to the saved Bundle,
   * so they outlive recreation of the binder.
   */
  @State Double batteryLevel;
  @State BypassStatus bypassStatus;
  @State boolean isDeviceOffline;
  @State boolean lowBattery;
  @State TamperState tamperState;

  @Inject DeviceConnectivityManager connectivityManager;
  @Inject FenreRo fenreRo;

  /**
   * Holds only the most recent action request. It starts empty, so the first unsubscribe in
   * performAction or onStop does nothing.
   */
  private Subscription subscription = Subscriptions.empty();

  public DeviceTile6x1DataBinder(Tile data) {
    super(data);
  }

  @Override protected void onBind(DeviceTileView6x1 view) {
    // checkInjected() supplies the tile data. The model copies the field values at this moment, so
    // later changes reach the view only after notifyUpdate.
    DeviceTileView6x1.ViewModel model =
        new DeviceTileView6x1.ViewModel(checkInjected(), getCurrentState(), getState(), isDeviceOffline, lowBattery,
            batteryLevel, bypassStatus, tamperState);
    view.bindModel(model);
    view.setActuationClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        performAction();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // The flag is true only when a member status is present and equals OFFLINE. An absent status
    // counts as online.
    isDeviceOffline = checkInjected().getMemberStatus().orNull() == MemberStatus.OFFLINE;
    batteryLevel = checkInjected().getBatteryLevel().orNull();
    lowBattery = checkInjected().getLowBattery();
    bypassStatus = checkInjected().getBypassStatus().orNull();
    tamperState = checkInjected().getTamperState().orNull();

    // A missing member id becomes an empty string, which is then used for the connectivity stream
    // and both event queries.
    String memberId = checkInjected().getMemberId().or("");
    // This stream is added to subscriptionManager rather than stored in subscription, so
    // performAction's unsubscribe does not cancel it.
    subscriptionManager.add(
        connectivityManager.observeDeviceConnectivity(memberId)
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<ConnectivityStatus>() {
              @Override public void onNext(ConnectivityStatus status) {
                updateConnectivity(status);
              }

              @Override public void onError(RetrofitError error) {
                Timber.d(error, "Error getting Device connectivity status");
              }
            })
    );

    // The current state's Unix time is passed as the since value to both event queries below.
    long sinceTimestamp = checkInjected().getCurrentState().getUnixTime();
    loadBypassStatus(memberId, sinceTimestamp);
    loadTamperState(memberId, sinceTimestamp);
  }

  private void loadBypassStatus(final String memberId, final long sinceTimestamp) {
    // Events are composed with mainThreadTransformer, unlike the connectivity stream, which uses
    // ioTransformer. Each bypass event replaces bypassStatus through onDeviceEvent.
    subscriptionManager.add(
        createEventObservable(memberId, "bypassStatus", sinceTimestamp)
            .compose(schedulers.mainThreadTransformer())
            .subscribe(new RetrofitObserver<Event>() {
              @Override public void onNext(Event event) {
                onDeviceEvent(event);
              }

              @Override public void onError(RetrofitError error) {
                logBypassError(error);
              }
            })
    );
  }

  private void loadTamperState(String memberId, long sinceTimestamp) {
    subscriptionManager.add(
        createEventObservable(memberId, "tamper", sinceTimestamp)
            .compose(schedulers.mainThreadTransformer())
            .subscribe(new RetrofitObserver<Event>() {
              @Override public void onNext(Event event) {
                updateTamperState(event);
              }

              @Override public void onError(RetrofitError error) {
                logTamperError(error);
              }
            })
    );
  }

  @Override protected void onStop() {
    super.onStop();
    subscription.unsubscribe();
  }

  @Override protected void onInject(ActivityComponent activityComponent) {
    super.onInject(activityComponent);
    activityComponent.injectDeviceTile6x1DataBinder(this);
  }

  private void performAction() {
    // The action is read before setState runs, so it belongs to the state the user tapped, not to
    // the next state shown.
    String action = getState().getAction().or("");
    // Show the next state right away, before the action has gone through
    fenrero.models.tiles.State nextState =
        stateManager.findNextState(checkInjected().getStates(), getState()).orNull();
    // When no next state is found, the display is left unchanged but the action request is still
    // made.
    if (nextState != null) {
      setState(nextState);
      notifyUpdate();
    }

    String memberId = checkInjected().getMemberId().or("");
    // Cancelling the earlier request first means rapid taps keep only the newest request's error
    // handler attached.
    subscription.unsubscribe();
    subscription =
        fenreRo.executeDeviceTileAction(memberId, action)
            .compose(schedulers.<Void>ioTransformer())
            .subscribe(new RetrofitErrorObserver<Void>() {
              // Only onError is overridden here, so a successful action produces no tile update.
              @Override public void onError(RetrofitError error) {
                logEventError(error);
              }
            });
  }

  private void updateConnectivity(ConnectivityStatus connectivityStatus) {
    Device.DeviceStatus deviceStatus = Device.DeviceStatus.from(connectivityStatus.getValue());
    // Only OFFLINE and ONLINE change the flag; any other status leaves isDeviceOffline as it was.
    switch (DeviceConnectivityManager.Status.from(deviceStatus)) {
      case OFFLINE:
        isDeviceOffline = true;
        break;
      case ONLINE:
        isDeviceOffline = false;
        break;
    }
    // toBlocking().first() waits on the calling thread for the first state emitted. It throws if
    // the stream completes without emitting one.
    fenrero.models.tiles.State currentState =
        stateManager.findCurrentState(checkInjected().getStates(), getCurrentState()).toBlocking().first();
    setState(currentState);
    notifyUpdate();
  }

  private void logEventError(RetrofitError error) {
    Timber.d(error, "Error performing action.");
  }

  private void logBypassError(Throwable error) {
    Timber.d(error, "Unrecoverable error getting bypass status");
  }

  private void onDeviceEvent(Event event) {
    // BypassStatus.from returns its value directly. TamperState.from below is unwrapped with
    // orNull, so an unrecognised tamper value sets tamperState to null.
    bypassStatus = BypassStatus.from(event.getValue());
    notifyUpdate();
  }

  private void logTamperError(RetrofitError error) {
    Timber.d(error, "Error getting tamper state");
  }

  private void updateTamperState(Event event) {
    tamperState = TamperState.from(event.getValue()).orNull();
    notifyUpdate();
  }
}
