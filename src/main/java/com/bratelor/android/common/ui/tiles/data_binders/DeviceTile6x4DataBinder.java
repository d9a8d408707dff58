/*
 * Drives the 6x4 device tile. On start it seeds the offline and battery fields from the tile data,
 * then keeps the offline flag current from a connectivity stream and calls notifyUpdate after each
 * change. A tap anywhere on the view shows the next state and sends the tapped state's action
 * through FenreRo. showDetails is fixed at construction and goes into every view model.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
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
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceTile6x4DataBinder extends DeviceTileBaseDataBinder<DeviceTileView6x4> {
  @State Double batteryLevel;
  @State boolean isDeviceOffline;
  @State boolean lowBattery;

  @Inject DeviceConnectivityManager connectivityManager;
  @Inject FenreRo fenreRo;

  /**
   * showDetails is not written to the saved Bundle, so a recreated binder gets its value only from
   * the constructor argument.
   */
  private final boolean showDetails;
  private Subscription subscription = Subscriptions.empty();

  public DeviceTile6x4DataBinder(Tile data, boolean showDetails) {
    super(data);
    this.showDetails = showDetails;
  }

  /**
   * The model copies the fields at bind time. The click listener is set on the whole view, so any
   * tap on the tile calls performAction.
   */
  @Override protected void onBind(DeviceTileView6x4 view) {
    DeviceTileView6x4.ViewModel model =
        new DeviceTileView6x4.ViewModel(checkInjected(), showDetails, getCurrentState(), getState(), isDeviceOffline,
            lowBattery, batteryLevel);
    view.bindModel(model);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        performAction();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // An absent member status counts as online; only an explicit OFFLINE sets the flag.
    isDeviceOffline = checkInjected().getMemberStatus().orNull() == MemberStatus.OFFLINE;
    batteryLevel = checkInjected().getBatteryLevel().orNull();
    lowBattery = checkInjected().getLowBattery();

    // A missing member id falls back to an empty string for both the connectivity stream and the
    // action request.
    String memberId = checkInjected().getMemberId().or("");
    // This stream is added to subscriptionManager, so neither performAction nor this class's
    // onStop cancels it.
    subscriptionManager.add(
        connectivityManager.observeDeviceConnectivity(memberId)
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<ConnectivityStatus>() {
              @Override public void onNext(ConnectivityStatus status) {
                updateConnectivity(status);
              }

              @Override public void onError(RetrofitError error) {
                logEventError(error);
              }
            })
    );
  }

  @Override protected void onStop() {
    super.onStop();
    // Only the latest action request is cancelled here.
    subscription.unsubscribe();
  }

  @Override protected void onInject(ActivityComponent activityComponent) {
    super.onInject(activityComponent);
    activityComponent.injectDeviceTile6x4DataBinder(this);
  }

  private void performAction() {
    // The action is read before setState, so it belongs to the state the user tapped and not to
    // the next state displayed.
    String action = getState().getAction().or("");
    // Show the next state right away, before the action has gone through
    fenrero.models.tiles.State nextState =
        stateManager.findNextState(checkInjected().getStates(), getState()).orNull();
    // When no next state is found, the display stays unchanged but the action request is still
    // made.
    if (nextState != null) {
      setState(nextState);
      notifyUpdate();
    }

    String memberId = checkInjected().getMemberId().or("");
    // Any earlier request is cancelled first, so only the newest tap keeps an error handler
    // attached.
    subscription.unsubscribe();
    subscription =
        fenreRo.executeDeviceTileAction(memberId, action)
            .compose(schedulers.<Void>ioTransformer())
            .subscribe(new RetrofitErrorObserver<Void>() {
              @Override public void onError(RetrofitError error) {
                logActionError(error);
              }
            });
  }

  private void logEventError(RetrofitError error) {
    Timber.d(error, "Error getting Device connectivity status");
  }

  private void updateConnectivity(ConnectivityStatus connectivityStatus) {
    Device.DeviceStatus deviceStatus = Device.DeviceStatus.from(connectivityStatus.getValue());
    // Statuses other than OFFLINE and ONLINE leave isDeviceOffline unchanged.
    switch (DeviceConnectivityManager.Status.from(deviceStatus)) {
      case OFFLINE:
        isDeviceOffline = true;
        break;
      case ONLINE:
        isDeviceOffline = false;
        break;
    }
    // The calling thread blocks until the first state arrives, and first() throws if the stream
    // completes without emitting one.
    fenrero.models.tiles.State currentState =
        stateManager.findCurrentState(checkInjected().getStates(), getCurrentState()).toBlocking().first();
    setState(currentState);
    notifyUpdate();
  }

  private void logActionError(RetrofitError error) {
    Timber.d(error, "Error performing Device Action.");
  }
}
