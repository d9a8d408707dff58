/*
 * Resolves which of a tile's configured states applies to a device's current value or to an event,
 * picks a fallback state when none matches, and builds icon URLs and labels for the chosen state.
 * Every lookup that can miss falls back through findDefaultState, and getCurrentIconUrl and
 * getCurrentStateName repeat findCurrentState's case-insensitive name match synchronously. The
 * instance holds the Endpoint built in its constructor, and a subscription started there writes
 * each present location ID from LocationManager into that Endpoint, which getIconUrl then uses to
 * build icon paths.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.Endpoint;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.State;
import fenrero.rx.OnNextObserver;

@Singleton
public class StateTileStateManager {

    /**
     * Matches only the key "currentValue"; getStateLabel hands it to State.getLabel together with
     * the device's current value.
     */
    private static final Func1<String, Boolean> currentValueMatcher = new Func1<String, Boolean>() {
        @Override
        public Boolean call(String key) {
            return "currentValue".equals(key);
        }
    };

    private final Endpoint endpoint;
    private final LocationManager locationManager;

    @Inject
    StateTileStateManager(Endpoint endpoint,
                          LocationManager locationManager) {
        // Keeps the Endpoint produced by the builder from the injected one's base URL, location ID
        // and name, not the injected reference, so applyLocationId changes the endpoint held here.
        this.endpoint = new Endpoint.Builder()
                .setBaseUrl(endpoint.getBaseUrl())
                .setLocationId(endpoint.getLocationId())
                .setName(endpoint.getName())
                .build();
        this.locationManager = locationManager;

        // Location IDs are listened for from the moment the instance is built, before any icon URL
        // is requested.
        subscribeToLocation();
    }

    /**
     * Emits the first state whose name equals the current value ignoring case, else the default
     * state. An absent value is compared as "", so only a state named "" can match it. The default
     * is computed when the Observable is built, not on subscription.
     */
    public Observable<State> findCurrentState(final List<State> states, final CurrentState currentState) {
        return Observable.from(states)
                         .firstOrDefault(findDefaultState(states), new Func1<State, Boolean>() {
                             @Override
                             public Boolean call(State state) {
                                 return state.getName().equalsIgnoreCase(currentState.getValue().or(""));
                             }
                         });
    }

    public Optional<State> findNextState(List<State> states, State currentState) {
        for (State state : states) {
            // If the current state has no next-state name, equalsIgnoreCase(null) is false for
            // each state and the result is absent.
            if (state.getName().equalsIgnoreCase(currentState.getNextState())) {
                return Optional.of(state);
            }
        }
        return Optional.absent();
    }

    /**
     * Fallback order: the first state flagged as default, else the first named "default" in any
     * case, else the first in the list, else State.emptyState() for an empty list. Example: [Off,
     * DEFAULT, On] with no flag gives DEFAULT; [Off, On] gives Off.
     */
    public State findDefaultState(List<State> states) {
        for (State state : states) {
            if (state.isDefaultState()) {
                return state;
            }
        }

        for (State state : states) {
            if (state.getName().equalsIgnoreCase("default")) {
                return state;
            }
        }

        return (!states.isEmpty()) ? states.get(0) : State.emptyState();
    }

    public Optional<State> findStateByName(List<State> states, String name) {
        for (State state : states) {
            if (state.getName().equalsIgnoreCase(name)) {
                return Optional.of(state);
            }
        }

        return Optional.absent();
    }

    /**
     * Unlike findCurrentState, the name comparison with the event value is case-sensitive, so an
     * event value "on" does not select a state named "On" and falls back to the default.
     */
    public Observable<State> findEventState(final List<State> states, final Event event) {
        return Observable.from(states).firstOrDefault(findDefaultState(states), new Func1<State, Boolean>() {
            @Override
            public Boolean call(State state) {
                return state.getName().equals(event.getValue());
            }
        });
    }

    public Optional<String> getIconUrl(State state) {
        Preconditions.checkNotNull(state, "State may not be null.");
        Optional<String> stateIcon = state.getIcon();
        Optional<String> override = state.getStateOverrideIcon();

        Optional<String> iconUrl;

        // An override icon wins over the state's own icon; whichever is used is turned into a path
        // by the endpoint, which carries the last applied location ID.
        if (override.isPresent()) {
            iconUrl = Optional.of(endpoint.getIconImagePath(override.get()));
        } else if (stateIcon.isPresent()) {
            iconUrl = Optional.of(endpoint.getIconImagePath(stateIcon.get()));
        } else {
            iconUrl = Optional.absent();
        }

        return iconUrl;
    }

    /**
     * Same match as findCurrentState but done synchronously; returns null when the chosen state,
     * matched or default, has neither icon.
     */
    public String getCurrentIconUrl(List<State> states, CurrentState currentState) {
        State targetState = null;
        for (State state : states) {
            if (state.getName().equalsIgnoreCase(currentState.getValue().or(""))) {
                targetState = state;
                break;
            }
        }

        if (targetState == null) {
            targetState = findDefaultState(states);
        }

        return getIconUrl(targetState).orNull();
    }

    /**
     * A match returns the state's name, but the fallback returns the default state's label
     * instead, built by getStateLabel from the current value.
     */
    public String getCurrentStateName(List<State> states, CurrentState currentState) {
        for (State state : states) {
            if (state.getName().equalsIgnoreCase(currentState.getValue().or(""))) {
                return state.getName();
            }
        }

        return getStateLabel(findDefaultState(states), currentState);
    }

    public String getStateLabel(State state, CurrentState currentState) {
        return getStateLabel(state, currentState, null);
    }

    public String getStateLabel(State state, CurrentState currentState, String defaultValue) {
        Preconditions.checkNotNull(state, "State may not be null");
        Preconditions.checkNotNull(currentState, "Current state may not be null.");
        // A null default becomes "", so when the current value is absent getLabel receives ""
        // rather than null.
        defaultValue = (defaultValue == null) ? "" : defaultValue;
        return state.getLabel(currentValueMatcher, currentState.getValue().or(defaultValue));
    }

    private void subscribeToLocation() {
        locationManager.locationChanges()
                       .compose(CommonSchedulers.<Optional<String>>mainThreadTransform())
                       .subscribe(new OnNextObserver<Optional<String>>() {
                           @Override
                           public void onNext(Optional<String> locationId) {
                               applyLocationId(locationId);
                           }
                       });
    }

    private void applyLocationId(Optional<String> locationId) {
        // Absent location IDs are ignored, so the endpoint keeps the last present ID.
        if (locationId.isPresent()) {
            endpoint.setLocationId(locationId.get());
        }
    }
}
