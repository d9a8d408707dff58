/*
 * Keeps a color wheel tile in step with a device's color and sends the user's picks back to the
 * device. onStart reads the tile's current state, derives the color from it and subscribes to the
 * device's events for the tile's attribute. Each event replaces the state and color and notifies
 * an update. onBind shows the color and routes wheel selections to onColorSelected, which calls
 * the action of the matching tile state with a description of the new color. onStop cancels both
 * the event stream and any pending color request.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.ColorWheelTileView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.ColorWheelTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ColorWheelDataTileBinder extends DataBinder<ColorWheelTileView> {
  private final ColorWheelTile tile;
  @State CurrentState currentState;
  @State int color;

  @Inject DeviceEventPublisher eventPublisher;
  @Inject StateTileStateManager stateManager;
  @Inject ColorTileColorManager colorManager;
  @Inject FenreRo fenreRo;
  @Inject CommonSchedulers schedulers;
  @Inject SubscriptionManager subscriptionManager;

  /**
   * Holds only the latest color request; it starts as an empty subscription, so the first
   * unsubscribe has something to act on.
   */
  private Subscription subscription = Subscriptions.empty();

  public ColorWheelDataTileBinder(Tile tile) {
    this.tile = (ColorWheelTile) TileType.get(tile);
  }

  @Override protected Optional<String> getSavedStateKey() {
    return Optional.of(TileIdUtil.tileId(tile));
  }

  @Override protected void onBind(ColorWheelTileView view) {
    view.bindModel(new ColorWheelTileView.ViewModel(tile, color));
    view.setOnColorSelectListener(new ColorWheelTileView.OnColorSelectListener() {
      @Override public void onColorSelected(int color) {
        ColorWheelDataTileBinder.this.onColorSelected(color);
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    currentState = tile.getCurrentState();
    // A missing state value falls back to the string "#ffffff" before parsing.
    color = ColorUtil.parseColor(currentState.getValue().or("#ffffff"));

    subscriptionManager.refresh();
    // The member id must be present, since Guava's Optional.get throws otherwise; a missing
    // attribute is passed as an empty string, along with the state's Unix time.
    subscriptionManager.add(eventPublisher.getDeviceEventsByName(tile.getMemberId().get(),
            tile.getAttribute().or(""), currentState.getUnixTime())
        .compose(schedulers.<Event>mainThreadTransformer())
        .subscribe(new RetrofitObserver<Event>() {
          @Override public void onNext(Event event) {
            applyEvent(event);
          }

          @Override public void onError(RetrofitError error) {
            logEventError(error);
          }
        }));
  }

  @Override protected void onStop() {
    super.onStop();
    subscriptionManager.unsubscribeAll();
    // Also drops any color request still running, so its error is no longer logged after stop.
    subscription.unsubscribe();
  }

  @Override protected void onInject(ActivityComponent component) {
    super.onInject(component);
    component.injectColorWheelDataTileBinder(this);
  }

  private void onColorSelected(int newColor) {
    // toBlocking().first() blocks the calling thread until findCurrentState emits its first item,
    // then takes that state's action.
    final Optional<String> action = stateManager
        .findCurrentState(tile.getStates(), currentState)
        .toBlocking().first()
        .getAction();
    final String url = action.orNull();
    // A state without an action sends nothing.
    if (url != null) {
      final String deviceId = tile.getMemberId().get();
      final Map<String, Object> colorDescription = colorManager.describeColor(newColor);
      // The previous request is unsubscribed first, so if two colors are picked in quick
      // succession only the second request keeps an observer.
      subscription.unsubscribe();
      subscription = fenreRo.executeDeviceTileAction(deviceId, url, colorDescription)
          .compose(schedulers.ioTransformer())
          .subscribe(new RetrofitErrorObserver<Void>() {
            @Override public void onError(RetrofitError error) {
              logColorUpdateError(error);
            }
          });
    }
  }

  private void logColorUpdateError(RetrofitError error) {
    Timber.d(error, "Error occurred while updating the color");
  }

  private void logEventError(RetrofitError error) {
    Timber.d(error, "Error occurred while listening for device events");
  }

  private void applyEvent(Event event) {
    // The result of updateWithEvent replaces the state, and the color is derived again with the
    // same white fallback before notifyUpdate, so any rebind reads both new values.
    currentState = currentState.updateWithEvent(event);
    color = ColorUtil.parseColor(currentState.getValue().or("#ffffff"));
    notifyUpdate();
  }
}
