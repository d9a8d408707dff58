/*
 * Feeds a MultiMarqueeView with text built from a device attribute's value. onStart reads the
 * attribute's current state and turns its value into display text. It then subscribes to later
 * events, keeping the last one per 250 ms and delivering it on the main thread. Each event updates
 * the state and the text, and notifyUpdate lets onBind push the text into the view. onStop drops
 * the subscriptions, and currentState and text are kept across recreation.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MultiMarqueeView;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TileIdUtil;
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

public class MultiMarqueeDataBinder extends DataBinder<MultiMarqueeView> {

  @Inject CommonSchedulers schedulers;
  @Inject DeviceEventPublisher eventPublisher;
  @Inject SubscriptionManager subscriptions;

  private final String deviceId;
  private final TileAttribute tileAttribute;

  @State CurrentState currentState;
  /**
   * The value's lines joined by a bullet; it stays null until a non-null value arrives.
   */
  @State String text;

  public MultiMarqueeDataBinder(String deviceId, TileAttribute tileAttribute) {
    this.deviceId = deviceId;
    this.tileAttribute = tileAttribute;
  }

  @Override
  protected Optional<String> getSavedStateKey() {
    return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
  }

  @Override protected void onBind(final MultiMarqueeView view) {
    // The view model is rebuilt from text on every bind, so it is null before any value has been
    // seen.
    view.bindModel(new MultiMarqueeView.ViewModel(text));
  }

  @Override protected void onStart() {
    super.onStart();
    if (tileAttribute != null) {
      currentState = tileAttribute.getCurrentState();
      // orNull passes null for a missing value, and onCardStateChanged ignores null, so any
      // earlier text stays.
      onCardStateChanged(currentState.getValue().orNull());

      subscriptions.refresh();
      subscriptions.add(
          eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime())
              .throttleLast(250L, TimeUnit.MILLISECONDS)
              .compose(schedulers.<Event>mainThreadTransformer())
              .subscribe(new RetrofitObserver<Event>() {
                @Override public void onError(RetrofitError e) {
                  MultiMarqueeDataBinder.this.handleError(e);
                }

                @Override public void onNext(Event event) {
                  MultiMarqueeDataBinder.this.handleEvent(event);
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
    component.injectMultiMarqueeDataBinder(this);
  }

  public boolean checkInjected() {
    // Returns true only when a TileAttribute was supplied.
    return tileAttribute != null;
  }

  private void handleError(RetrofitError e) {
    Timber.d(e, "Error receiving Device events for MultiMarqueeView");
  }

  private void handleEvent(Event event) {
    currentState = currentState.updateWithEvent(event);
    onCardStateChanged(event.getValue());
  }

  private void onCardStateChanged(String value) {
    // A null value leaves text and the view unchanged, and notifyUpdate is not called.
    if (value != null) {
      // For example, "Song\nArtist" becomes "Song • Artist"; a value with no newline is kept as it
      // is.
      text = Strings.join(value.split("\\n"), " \u2022 ");
      notifyUpdate();
    }
  }
}
