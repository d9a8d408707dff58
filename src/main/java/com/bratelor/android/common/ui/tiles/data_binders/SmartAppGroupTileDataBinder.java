/*
 * Drives a smart app group tile. onStart picks the tile state whose name matches the current
 * state, derives the display fields in refreshViewState and listens for solution-state events from
 * the matching installed smart app. A click runs the state's action: it first advances to the next
 * state and redraws, then executes the action, and on failure reverts to the state matching
 * currentState. currentState and state are the shared model, and the event, click and error paths
 * each call refreshViewState then notifyUpdate so the @State display fields stay in step.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.SmartAppGroupTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SmartAppGroupTileDataBinder extends DataBinder<SmartAppGroupTileView> {
  @Inject ClientConnManager clientConnManager;
  @Inject CommonSchedulers schedulers;
  @Inject Endpoint endpoint;
  @Inject FenreRo fenreRo;
  @Inject StateTileStateManager stateManager;
  @Inject SubscriptionManager subscriptions;

  private final SmartAppGroupTile tile;
  /**
   * Holds only the latest action call; performAction unsubscribes it before starting another, and
   * onStop cancels it.
   */
  private Subscription subscription = Subscriptions.empty();

  @State CurrentState currentState;
  @State String buttonText;
  @State String stateText;
  @State String iconPath;
  @State int backgroundColor;
  @State fenrero.models.tiles.State state;
  @State boolean hasAction;

  public SmartAppGroupTileDataBinder(Tile tile) {
    this.tile = (SmartAppGroupTile) TileType.get(tile);
  }

  @Override protected Optional<String> getSavedStateKey() {
    return Optional.of(TileIdUtil.tileId(tile));
  }

  @Override protected void onBind(SmartAppGroupTileView view) {
    view.bindModel(new SmartAppGroupTileView.ViewModel(
        tile, tile.getName(), stateText, buttonText, iconPath, backgroundColor, hasAction)
    );

    view.setOnGroupClickListener(new SmartAppGroupTileView.OnGroupClickListener() {
      @Override public void onGroupClicked() {
        performAction();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();

    // Reread from the tile on every start, replacing any restored currentState.
    currentState = tile.getCurrentState();
    List<fenrero.models.tiles.State> states = tile.getStates();
    // Example: with states On and Off and a current name of "off", Off is picked because matching
    // ignores case. No match picks the first state, and an empty list gets State.emptyState().
    this.state = findMatchingState(states, currentState).or(states.isEmpty()
        ? fenrero.models.tiles.State.emptyState()
        : states.get(0));

    refreshViewState();

    subscriptions.refresh();
    // Optional.get throws if the tile has no member id.
    final String memberId = tile.getMemberId().get();
    final long unixTime = currentState.getUnixTime();
    // Keeps this app's events, then only SOLUTION_STATE ones after the start time. It takes the
    // last event in each 250 ms window and delivers through ioTransformer.
    subscriptions.add(clientConnManager.observeEvents()
        .filter(new Func1<Event, Boolean>() {
          @Override public Boolean call(Event event) {
            // Only app-sourced events whose installed smart app id equals the member id, ignoring
            // case, pass. A missing id becomes null, and equalsIgnoreCase(null) is false.
            return event.getEventSource() == Event.EventSource.APP
                && memberId.equalsIgnoreCase(event.getInstalledSmartAppId().orNull());
          }
        })
        .filter(EventHelper.eventTypeFilter(Event.EventType.SOLUTION_STATE))
        .filter(EventHelper.afterUnixTimeFilter(unixTime))
        .throttleLast(250, TimeUnit.MILLISECONDS)
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitObserver() {
          @Override public void onNext(Object o) {
            handleEvent((Event) o);
          }

          @Override public void onError(RetrofitError e) {
            onEventError(e);
          }

          protected void handleEvent(Event e) {
            onSolutionEvent(e);
          }
        })
    );
  }

  @Override protected void onStop() {
    super.onStop();
    subscriptions.unsubscribeAll();
    // Also cancels an in-flight action call, so its error handler cannot run after stop.
    subscription.unsubscribe();
  }

  @Override protected void onInject(ActivityComponent injector) {
    super.onInject(injector);
    injector.injectSmartAppGroupTileDataBinder(this);
  }

  private void performAction() {
    final String actionId = state.getAction().orNull();
    // Without an action id, a click does nothing at all.
    if (actionId != null) {
      // The view shows the next state before the server answers. With no next state, the current
      // one is kept but still redrawn.
      fenrero.models.tiles.State nextState = stateManager.findNextState(tile.getStates(), state).orNull();
      if (nextState != null) {
        state = nextState;
      }

      refreshViewState();
      notifyUpdate();

      // Cancels any earlier action call still running, so only the latest click's error can revert
      // the state.
      subscription.unsubscribe();
      subscription = fenreRo.executeAction(actionId)
          .compose(schedulers.ioTransformer())
          .subscribe(new RetrofitErrorObserver<Void>() {
            @Override public void onError(RetrofitError e) {
              onActionError(e);
            }
          });
    }
  }

  private Optional<fenrero.models.tiles.State> findMatchingState(List<fenrero.models.tiles.State> states, CurrentState currentState) {
    Optional<fenrero.models.tiles.State> foundState = Optional.absent();
    // An absent name becomes empty and matches only a state whose name is empty; the first match
    // in list order wins.
    String currentStateName = currentState.getName().or("");
    for (fenrero.models.tiles.State s : states) {
      if (s.getName().equalsIgnoreCase(currentStateName)) {
        foundState = Optional.of(s);
        break;
      }
    }
    return foundState;
  }

  private void onActionError(RetrofitError e) {
    Timber.d(e, "Error occurred while executing SmartAppGroupTileView device action");

    // Undoes the early step by re-matching against currentState, which performAction never
    // changes.
    fenrero.models.tiles.State nextState = findMatchingState(tile.getStates(), currentState).orNull();
    if (nextState != null) {
      state = nextState;
    }

    refreshViewState();
    notifyUpdate();
  }

  private void onEventError(RetrofitError retrofitError) {
    Timber.d(retrofitError, "Error occurred while listening for SmartAppGroupTileView device events");
  }

  private void onSolutionEvent(Event e) {
    // Unparsable event data keeps the previous currentState.
    currentState = fenreRo.parseEventData(CurrentState.class, e).or(currentState);

    fenrero.models.tiles.State nextState = findMatchingState(tile.getStates(), currentState).orNull();
    if (nextState != null) {
      state = nextState;
    }

    refreshViewState();
    notifyUpdate();
  }

  private void refreshViewState() {
    buttonText = state.getLabel();
    // The current state's value, if present, is shown as the state text; otherwise it repeats the
    // button label.
    stateText = currentState.getValue().or(buttonText);
    String rawImagePath = state.getIcon().orNull();
    // The endpoint turns the raw icon name into a full path; no icon leaves iconPath null.
    iconPath = rawImagePath != null ? endpoint.getIconImagePath(rawImagePath) : null;
    // ColorUtil's result is stored directly, with no default color substituted.
    backgroundColor = ColorUtil.parseColor(state.getBackgroundColor());
    hasAction = state.getAction().isPresent();
  }
}
