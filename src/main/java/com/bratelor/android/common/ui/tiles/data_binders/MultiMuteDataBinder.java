/*
 * Runs a mute toggle tile: an ImageView shows muted or unmuted from isMuted, and a click sends the
 * device the action of the tile state that matches currentState. onStart derives isMuted from the
 * attribute's state and subscribes to later events, throttled to 250 ms and delivered on the main
 * thread. Each event updates the state, the flag and muteSubject, then rebinds. checkInjected
 * exposes muteSubject so callers see each flag change. onStop cancels both the event subscriptions
 * and any pending action request.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiMuteDataBinder extends DataBinder<ImageView> {

  @Inject StateTileStateManager stateManager;
  @Inject FenreRo fenreRo;
  @Inject CommonSchedulers schedulers;
  @Inject DeviceEventPublisher eventPublisher;
  @Inject SubscriptionManager subscriptions;

  private final String deviceId;
  private final TileAttribute tileAttribute;
  @State boolean isMuted;
  @State CurrentState currentState;

  /**
   * Tracks the last mute action request. It starts empty, so onStop and sendStateAction can
   * unsubscribe it without a null check.
   */
  private Subscription actionSubscription = Subscriptions.empty();
  /**
   * Emits isMuted each time onStart or an event recomputes it; as a PublishSubject, it gives late
   * subscribers only later values.
   */
  private PublishSubject<Boolean> muteSubject = PublishSubject.create();

  public MultiMuteDataBinder(String deviceId, TileAttribute tileAttribute) {
    this.deviceId = deviceId;
    this.tileAttribute = tileAttribute;
  }

  @Override
  protected Optional<String> getSavedStateKey() {
    return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
  }

  @Override protected void onBind(final ImageView view) {
    // drawable resources for the muted and unmuted states
    view.setImageResource(isMuted ? 2130837903 : 2130837991);

    view.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        sendStateAction();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    if (tileAttribute != null) {
      currentState = tileAttribute.getCurrentState();
      // Only the value "muted", in any letter case, counts as muted; a missing value or any other
      // value means unmuted.
      isMuted = "muted".equalsIgnoreCase(currentState.getValue().orNull());
      muteSubject.onNext(isMuted);

      subscriptions.refresh();
      subscriptions.add(
          eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime())
              .throttleLast(250L, TimeUnit.MILLISECONDS)
              .compose(schedulers.<Event>mainThreadTransformer())
              .subscribe(new RetrofitObserver<Event>() {
                @Override public void onError(RetrofitError e) {
                  MultiMuteDataBinder.this.handleError(e);
                }

                @Override public void onNext(Event event) {
                  MultiMuteDataBinder.this.handleEvent(event);
                }
              })
      );
    }
  }

  /**
   * Cancels both the event streams and any in-flight action request.
   */
  @Override protected void onStop() {
    super.onStop();
    subscriptions.unsubscribeAll();
    actionSubscription.unsubscribe();
  }

  @Override protected void onInject(final ActivityComponent component) {
    super.onInject(component);
    component.injectMultiMuteDataBinder(this);
  }

  private void sendStateAction() {
    if (tileAttribute != null) {
      // Blocks the calling thread until findCurrentState yields its first State, then takes that
      // state's action.
      fenrero.models.tiles.State state = stateManager.findCurrentState(tileAttribute.getStates(), currentState).toBlocking().first();
      String action = state.getAction().get();
      // Cancels any earlier request, so only the action from the latest click stays tracked.
      actionSubscription.unsubscribe();
      // Runs through the io transformer; only errors are observed, and they are only logged.
      actionSubscription = fenreRo.executeDeviceTileAction(deviceId, action)
          .compose(schedulers.<Void>ioTransformer())
          .subscribe(new RetrofitErrorObserver<Void>() {

            @Override public void onError(RetrofitError e) {
              MultiMuteDataBinder.this.handleActionError(e);
            }
          });
    }
  }

  /**
   * Returns muteSubject as a read-only Observable of isMuted values.
   */
  public Observable<Boolean> checkInjected() {
    return muteSubject.asObservable();
  }

  /**
   * Returns true only when a TileAttribute was supplied.
   */
  public boolean hasAttribute() { return tileAttribute != null; }

  private void handleError(RetrofitError e) {
    Timber.d(e, "Error receiving Device events for MultiMuteButton");
  }

  private void handleEvent(Event event) {
    currentState = currentState.updateWithEvent(event);
    // For example, "MUTED" gives true and "unmuted" gives false.
    isMuted = "muted".equalsIgnoreCase(currentState.getValue().orNull());
    muteSubject.onNext(isMuted);
    notifyUpdate();
  }

  private void handleActionError(RetrofitError e) {
    Timber.d(e, "Error sending mute action.");
  }

  /**
   * Changes the flag from outside and rebinds only on a real change; it neither emits on
   * muteSubject nor sends any action.
   */
  public void setMuted(boolean muted) {
    if (isMuted != muted) {
      this.isMuted = muted;
      notifyUpdate();
    }
  }
}
