/*
 * Tile view for a group of smart app states. It shows a name and the current state text, and it
 * has a shortcut button that steps through the tile's list of states. bindTo stores the states,
 * the current state and the member id, picks the matching State for the button through loadState,
 * and subscribes to client-connection events. Matching state events then refresh the text and the
 * button. Injection in the constructor and view binding in onFinishInflate must both finish before
 * bindTo runs.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.BrateLorApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.SmartAppGroupTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartAppGroupTileView extends RelativeLayout implements TileView {
    TextView name;
    TextView stateText;
    ShortcutButton button;

    @Inject FenreRo fenreRo;
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;

    private String id;
    private List<State> states;
    /**
     * Starts as an empty subscription so that unsubscribe can be called before the first bindTo
     * without a null check.
     */
    private Subscription clientConnEventSubscription = Subscriptions.empty();
    /**
     * The latest known state; its timestamp decides which incoming events are applied.
     */
    private CurrentState currentState;
    /**
     * The state shown on the button. It is set only through loadState, and shortcutClicked reads
     * it to choose the action and the next state.
     */
    private State displayState;

    public SmartAppGroupTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the @Inject fields from the application's object graph in the constructor, so they
        // are set before any bindTo.
        BrateLorApplication.from(context).inject(this);
    }

    void shortcutClicked() {
        Optional<String> action = displayState.getAction();
        if (action.isPresent()) {
            // The action request runs on its own. Its result is discarded, and actionObserver only
            // logs failures.
            fenreRo.executeAction(action.get()).subscribe(actionObserver);
        }
        // The button advances at once, without waiting for the action. Every state whose name
        // matches the next-state name, ignoring case, reaches loadState, so the last match is the
        // one left displayed.
        getNextDisplayState(states, displayState).subscribe(loadState);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds name, stateText and button; these fields stay null until inflation of this view
        // finishes.
        ButterKnife.inject(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops event delivery once the view leaves the window; a later bindTo registers again.
        clientConnEventSubscription.unsubscribe();
    }

    @Override public void bindTo(Tile tile) {
        // TileType.get turns the generic tile into its concrete model, and the cast requires it to
        // be a SmartAppGroupTile.
        SmartAppGroupTile groupTile = (SmartAppGroupTile) TileType.get(tile);
        currentState = groupTile.getCurrentState();
        states = groupTile.getStates();
        // This id is later compared with the installed smart app id carried by each incoming
        // event.
        id = groupTile.getMemberId().get();

        name.setText(groupTile.getName());
        stateText.setText(currentState.getValue().or(""));
        // With no state matching the current name, nothing is emitted, and the button keeps
        // whatever it showed before.
        getStateToDisplay(states, currentState).subscribe(loadState);
        // A rebound view drops its previous registration first, so each view has only one event
        // listener active.
        clientConnEventSubscription.unsubscribe();
        registerEventFilter();
    }

    private void registerEventFilter() {
        clientConnEventSubscription = fenreRo.clientConnRegister(new EndlessObserver<fenrero.models.event.Event>() {
            @Override public void onError(Throwable e) {
                Timber.e(e, "Error registering with client conn.");
            }

            @Override public void onNext(Event event) {
                // For APP events the installed smart app id is read with get(), and it must equal
                // the member id stored by bindTo.
                final boolean isAppEventWithSameId = event.getEventSource() == Event.EventSource.APP
                        && event.getInstalledSmartAppId().get().equals(id);

                if (isAppEventWithSameId
                        && event.getEventType() == Event.EventType.SOLUTION_STATE
                        && event.getUnixTime() > currentState.getUnixTime()) {
                    final Optional<CurrentState> currentStateOptional = fenreRo.parseEventData(CurrentState.class, event);

                    if (currentStateOptional.isPresent()) {
                        final CurrentState currentState = currentStateOptional.get();
                        // The stored state is replaced, so the next event is compared against this
                        // new state's time.
                        SmartAppGroupTileView.this.currentState = currentState;
                        // Like bindTo, a missing state value shows as empty text.
                        stateText.setText(currentState.getValue().or(""));
                        getStateToDisplay(states, currentState).subscribe(loadState);
                    } else {
                        Timber.i("Current state from the cc event did not parse correctly.");
                    }
                }
            }
        });
    }

    /**
     * Shared sink for both state lookups: it records the shown state and passes it to the button
     * together with Picasso and the endpoint.
     */
    private final Action1<State> loadState = new Action1<State>() {
        @Override
        public void call(State state) {
            displayState = state;
            button.bindTo(picasso, endpoint, state);
        }
    };

    /**
     * Emits, in list order, each state whose name equals the current state's name, ignoring case;
     * for states A and B and a current name "b", only B is emitted.
     */
    private Observable<State> getStateToDisplay(List<State> states, final CurrentState currentState) {
        return Observable.from(states)
                .filter(new Func1<State, Boolean>() {
                    @Override public Boolean call(State state) {
                        return state.getName().equalsIgnoreCase(currentState.getName().get());
                    }
                });
    }

    /**
     * The same lookup, keyed instead on the next-state name of the shown state, which is how a
     * click steps through the list.
     */
    private Observable<State> getNextDisplayState(List<State> states, final State currentState) {
        return Observable.from(states)
                .filter(new Func1<State, Boolean>() {
                    @Override public Boolean call(State state) {
                        return state.getName().equalsIgnoreCase(currentState.getNextState());
                    }
                });
    }

    /**
     * Action responses carry no value, so only errors are handled.
     */
    private final Observer<Void> actionObserver = new RetrofitObserver<Void>() {
        @Override public void onNext(Void aVoid) {}

        @Override public void onError(RetrofitError e) {
            Timber.e(e, "Error executing action.");
        }
    };
}
