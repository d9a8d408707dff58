/*
 * Binds a slider tile to its view. The constructor derives the initial control state and integer
 * progress from the tile. onBind builds the view model and opens a vertical slider dialog on
 * click. onStart subscribes to two device event streams: one on the slider's attribute replaces
 * progress, and one on its state attribute merges into currentState, each followed by
 * notifyUpdate. The @State fields are kept under a key built from the tile id, and the streams
 * live from onStart until onStop's unsubscribeAll.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.SliderTileView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.Integers;
import com.bratelor.android.util.SliderUtil;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.SliderTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SliderTileDataBinder extends DataBinder<SliderTileView> {
  @Inject FenreRo fenreRo;
  @Inject DeviceEventPublisher eventPublisher;
  @Inject CommonSchedulers schedulers;
  @Inject SubscriptionManager subscriptions;
  @Inject StateTileStateManager stateManager;
  @Inject FragmentManager fragmentManager;

  private final SliderTile tile;
  /**
   * Prefers the tile's current control state over its plain current state; its unix time is passed
   * to both event queries in onStart.
   */
  @State CurrentState currentState;
  /**
   * Slider position, parsed from the tile's current state value at construction and replaced by
   * every progress event.
   */
  @State int progress = 0;
  @State int color;

  public SliderTileDataBinder(Tile tile) {
    // The cast throws ClassCastException if the converted tile is not a SliderTile.
    this.tile = (SliderTile) TileType.get(tile);
    this.currentState = this.tile.getCurrentControlState().or(this.tile.getCurrentState());
    // An absent value defaults to the string "0", so progress starts at 0 for tiles without one.
    this.progress = Integers.parseIntSafe(this.tile.getCurrentState().getValue().or("0"));
  }

  @Override
  protected Optional<String> getSavedStateKey() {
    // Keyed by tile id so each slider tile's saved fields stay apart from other tiles'.
    return Optional.of(TileIdUtil.tileId(tile));
  }

  @Override
  protected void onBind(SliderTileView view) {
    VerticalSliderArguments.SliderType sliderType = VerticalSliderArguments.SliderType.from(tile.getSliderType().orNull());
    String title = getString(SliderUtil.getTitleRes(sliderType));
    // Blocks the calling thread until the state manager's observable emits; first() throws if it
    // completes without emitting.
    fenrero.models.tiles.State state = stateManager.findCurrentState(tile.getStates(), currentState).toBlocking().first();
    boolean hasAction = state.getAction().orNull() != null;

    // The eighth argument is true when the title is blank or the tile height is 1; isResumed()
    // passes the binder's lifecycle state to the view.
    view.bindModel(new SliderTileView.ViewModel(tile, tile.getRange(), title, getUnitText(state), resolveColor(state), progress, Strings.isBlank(title) || tile.getHeight() == 1, hasAction, isResumed()));
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSliderDialog();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();

    // Runs on every start before the two streams are added; onStop's unsubscribeAll ends them
    // again.
    subscriptions.refresh();
    // Absent ids and attributes become empty strings rather than null in the event queries.
    String memberId = tile.getMemberId().or("");
    String attribute = tile.getAttribute().or("");
    String stateAttribute = tile.getStateAttribute().or("");
    long unixTime = currentState.getUnixTime();

    // Progress stream: throttleLast keeps only the latest event in each 250 ms window, so a fast
    // drag yields at most four updates per second. Delivery happens on the main thread, where the
    // fields and notifyUpdate are touched.
    subscriptions.add(eventPublisher.getDeviceEventsByName(memberId, attribute, unixTime)
        .throttleLast(250, TimeUnit.MILLISECONDS)
        .compose(schedulers.mainThreadTransformer())
        .subscribe(new RetrofitObserver() {
          @Override public void onNext(Object o) {
            handleEvent((Event) o);
          }

          @Override public void onError(RetrofitError e) {
            onControlError(e);
          }

          protected void handleEvent(Event e) {
            onProgressEvent(e);
          }
        })
    );

    // State stream: same throttling and thread, but on the state attribute, with each event merged
    // into currentState.
    subscriptions.add(eventPublisher.getDeviceEventsByName(memberId, stateAttribute, unixTime)
        .throttleLast(250, TimeUnit.MILLISECONDS)
        .compose(schedulers.mainThreadTransformer())
        .subscribe(new RetrofitObserver() {
          @Override public void onNext(Object o) {
            handleEvent((Event) o);
          }

          @Override public void onError(RetrofitError e) {
            onStateError(e);
          }

          protected void handleEvent(Event e) {
            onStateEvent(e);
          }
        })
    );
  }

  @Override protected void onStop() {
    super.onStop();

    subscriptions.unsubscribeAll();
  }

  @Override protected void onInject(ActivityComponent injector) {
    super.onInject(injector);

    injector.injectSliderTileDataBinder(this);
  }

  String getUnitText(fenrero.models.tiles.State state) {
    String unit = state.getUnit();
    // A null unit becomes empty, so the view model never receives null.
    if (unit == null) {
      unit = "";
    }
    return unit;
  }

  int resolveColor(fenrero.models.tiles.State state) {
    String colorValue = state.getBackgroundColor();
    int result = ColorUtil.parseColor(colorValue);
    // -1 is taken as ColorUtil's parse failure and replaced by the app's default device background
    // color.
    if (result == -1) {
      result = getColor(R.color.device_default_background);
    }
    return result;
  }

  void onControlError(RetrofitError e) {
    Timber.d(e, "Error while Listening to Slider events");
  }

  void onProgressEvent(Event e) {
    // Unparsable values go through parseIntSafe; the new value reaches the view after
    // notifyUpdate.
    progress = Integers.parseIntSafe(e.getValue());

    notifyUpdate();
  }

  void onStateError(RetrofitError e) {
    Timber.d(e, "Error while Listening to Slider state events");
  }

  void onStateEvent(Event e) {
    // updateWithEvent's result replaces currentState, so the next bind looks up the matching tile
    // state from it.
    currentState = currentState.updateWithEvent(e);
    notifyUpdate();
  }

  void showSliderDialog() {
    // The dialog opens at the current progress, with the slider type derived the same way as in
    // onBind.
    VerticalSliderArguments args = new VerticalSliderArguments(
        tile,
        VerticalSliderArguments.SliderType.from(tile.getSliderType().orNull()),
        progress);
    VerticalSliderDialogFragment.newInstance(args).show(fragmentManager, VerticalSliderDialogFragment.TAG);
  }
}
