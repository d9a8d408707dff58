/*
 * Shows a device attribute's current value as text in a TextView and keeps it current. onStart
 * takes the attribute's state and subscribes to later events for it, keeping the last event per
 * 250 ms and delivering it on the main thread. Each event is folded into currentState, and
 * notifyUpdate triggers a rebind in which onBind writes the value. onStop cancels the
 * subscriptions.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.widget.TextView;

import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiMediaSourceDataBinder extends DataBinder<TextView> {

  @Inject CommonSchedulers schedulers;
  @Inject DeviceEventPublisher eventPublisher;
  @Inject SubscriptionManager subscriptions;

  @State CurrentState currentState;
  private final String deviceId;
  private final TileAttribute tileAttribute;

  public MultiMediaSourceDataBinder(String deviceId, TileAttribute tileAttribute) {
    this.deviceId = deviceId;
    this.tileAttribute = tileAttribute;
  }

  @Override protected void onBind(final TextView view) {
    // Before onStart sets a state, or when the state has no value, the text is set to null.
    view.setText(currentState == null ? null : currentState.getValue().orNull());
  }

  @Override protected void onStart() {
    super.onStart();

    if (tileAttribute != null) {
      // refresh comes before add, matching unsubscribeAll in onStop.
      subscriptions.refresh();
      currentState = tileAttribute.getCurrentState();
      subscriptions.add(
          eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(),
              currentState.getUnixTime())
              .throttleLast(250L, TimeUnit.MILLISECONDS)
              .compose(schedulers.<Event>mainThreadTransformer())
              .subscribe(new RetrofitObserver<Event>() {

                @Override public void onError(RetrofitError e) {
                  MultiMediaSourceDataBinder.this.handleError(e);
                }

                @Override public void onNext(Event event) {
                  MultiMediaSourceDataBinder.this.handleEvent(event);
                }
              }));
    }
  }

  @Override protected void onStop() {
    super.onStop();
    subscriptions.unsubscribeAll();
  }

  @Override protected void onInject(final ActivityComponent component) {
    super.onInject(component);
    component.injectMultiMediaSourceDataBinder(this);
  }

  private void handleError(RetrofitError e) {
    Timber.d(e, "Error receiving Device events for MultiMediaSourceView");
  }

  private void handleEvent(Event event) {
    // updateWithEvent returns the new state, which replaces the field before notifyUpdate rebinds
    // the view.
    currentState = currentState.updateWithEvent(event);
    notifyUpdate();
  }
}
