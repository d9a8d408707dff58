/*
 * Drives a tile button that opens a color picker for one device attribute. onStart seeds
 * currentState and currentColor from the TileAttribute, then subscribes to that attribute's device
 * events, passing the state's Unix time, and applies each event on the main thread. onStop drops
 * those subscriptions. A click, wired in onBind, opens a ColorPickerDialogFragment seeded with
 * currentColor. The two @State fields survive recreation under a key built from the device id and
 * attribute, and each use of the attribute first checks that it is not null.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiColorPickerButtonDataBinder extends DataBinder<View> {

  @Inject CommonSchedulers schedulers;
  @Inject DeviceEventPublisher eventPublisher;
  @Inject SubscriptionManager subscriptions;
  /**
   * Set by onInject through the activity component and used only to show the picker dialog.
   */
  @Inject FragmentManager fragmentManager;

  private final String deviceId;
  private final TileAttribute tileAttribute;
  private final String componentId;
  /**
   * Color as an int parsed by ColorUtil from the state's value; Icepick keeps it across
   * recreation.
   */
  @State int currentColor;
  @State CurrentState currentState;

  public MultiColorPickerButtonDataBinder(String deviceId,
                                          String componentId,
                                          TileAttribute tileAttribute) {
    this.deviceId = deviceId;
    this.componentId = componentId;
    this.tileAttribute = tileAttribute;
  }

  @Override
  protected Optional<String> getSavedStateKey() {
    // Without an attribute there is no id to build, so absent is returned instead of a key.
    return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
  }

  @Override protected void onBind(final View view) {
    view.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        openColorPicker();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    if (tileAttribute != null) {
      currentState = tileAttribute.getCurrentState();
      // A state with no value falls back to parsing the string "0".
      currentColor = ColorUtil.parseColor(currentState.getValue().or("0"));

      // refresh is called before add on every start, pairing with unsubscribeAll in onStop.
      subscriptions.refresh();
      // Passes the state's Unix time as the starting point of the event stream, and moves results
      // to the main thread before handleEvent touches the fields.
      subscriptions.add(
          eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime())
              .compose(schedulers.<Event>mainThreadTransformer())
              .subscribe(new RetrofitObserver<Event>() {


                @Override public void onError(RetrofitError e) {
                  MultiColorPickerButtonDataBinder.this.handleError(e);
                }

                @Override public void onNext(Event event) {
                  MultiColorPickerButtonDataBinder.this.handleEvent(event);
                }
              })
      );
    }
  }

  @Override protected void onStop() {
    super.onStop();
    subscriptions.unsubscribeAll();
  }

  @Override protected void onInject(final ActivityComponent component) {
    super.onInject(component);
    // Fills the @Inject fields; this must happen before onStart, which uses subscriptions,
    // eventPublisher and schedulers.
    component.injectMultiColorPickerButtonDataBinder(this);
  }

  /**
   * Returns true only when a TileAttribute was supplied.
   */
  public boolean checkInjected() {
    return tileAttribute != null;
  }

  private void handleError(RetrofitError e) {
    Timber.d(e, "Error receiving Device events for MultiColorPickerButtonView");
  }

  private void handleEvent(Event event) {
    // Folds the event into the state, then parses the color again from the event's own value.
    currentState = currentState.updateWithEvent(event);
    currentColor = ColorUtil.parseColor(event.getValue());
  }

  private void openColorPicker() {
    if (tileAttribute != null) {
      // The dialog receives the latest currentColor, plus the component id, device id and
      // attribute.
      ColorPickerDialogFragment fragment = ColorPickerDialogFragment.newTileInstance(currentColor, componentId, deviceId, tileAttribute);
      fragment.show(fragmentManager, ColorPickerDialogFragment.TAG);
    }
  }
}
