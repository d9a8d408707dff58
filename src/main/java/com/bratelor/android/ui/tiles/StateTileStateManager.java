/*
 * Picks which of a tile's states to show by matching state names against a current value, a
 * next-state name, an action or an event value. Each lookup returns the first matching state and
 * otherwise falls back to getDefaultState. That fallback checks, in order, for a state flagged as
 * default, then one named "default", then the first state, then the empty state.
 */
package com.bratelor.android.ui.tiles;

import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.State;

@Singleton
public final class StateTileStateManager {

    @Inject StateTileStateManager() {}

    Observable<State> getStateToDisplay(List<State> states, final CurrentState currentState) {
        return Observable.from(states)
                .firstOrDefault(getDefaultState(states), new Func1<State, Boolean>() {
                    @Override public Boolean call(State state) {
                        return state.getName().equalsIgnoreCase(currentState.getValue().or(""));
                    }
                });
    }

    Observable<State> getNextDisplayState(List<State> states, String activatedAction, final State currentState) {
        return Observable.from(states)
                .firstOrDefault(getStateFromAction(states, activatedAction), new Func1<State, Boolean>() {
                    @Override public Boolean call(State state) {
                        return state.getName().equalsIgnoreCase(currentState.getNextState());
                    }
                });
    }

    State getDefaultState(List<State> states) {
        for(State state : states) {
            if(state.isDefaultState()) {
                return state;
            }
        }

        for(State state : states) {
            if(state.getName().equalsIgnoreCase("default")) {
                return state;
            }
        }

        // Fall back to the first state in the list
        if(!states.isEmpty()) {
            return states.get(0);
        } else {
            return State.emptyState();
        }
    }

    /**
     * Given a state action in the format {@code ConfiguredNameOfAttribute.actionsName} we return the state
     * It is expected you're not passing me garbage
     */
    State getStateFromAction(List<State> states, String action) {
        // The part after the first dot is the key: "Switch.on" gives "on", a plain "on" stays
        // "on", and "a.b.c" gives "b".
        List<String> splitAction = Lists.newArrayList(action.split("\\."));
        String actionKey;
        if (splitAction.size() > 1) {
            actionKey = splitAction.get(1);
        } else {
            actionKey = action;
        }

        for (State state : states) {
            if (state.getName().equalsIgnoreCase(actionKey)) {
                return state;
            }
        }

        return getDefaultState(states);
    }



    Observable<State> getStateFromEvent(List<State> states, final Event event) {
        return Observable.from(states).firstOrDefault(getDefaultState(states), new Func1<State, Boolean>() {
            @Override
            public Boolean call(State state) {
                // Unlike the other lookups, this match is case-sensitive.
                return state.getName().equals(event.getValue());
            }
        });
    }
}
