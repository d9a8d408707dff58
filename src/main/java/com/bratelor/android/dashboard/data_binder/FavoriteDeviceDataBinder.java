/*
 * Keeps one device tile on the dashboard in step with its device and lets the user run the tile's
 * action. onStart derives the shown state and offline flag from the tile, then subscribes to
 * device events and to hub, TV hub and device connectivity. Each update changes the @State fields
 * and calls notifyUpdate, so onBind builds a fresh view model. setOnExecutionListener shows the
 * next state at once and sends the action, and onStop cancels the streams and any action still in
 * flight.
 */
package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class FavoriteDeviceDataBinder extends FavoriteDataBinder<FavoriteDeviceView> {

    /**
     * The tile passed in, narrowed to a DeviceTile by TileType.get; it supplies the member id,
     * attribute, states and initial values.
     */
    private final DeviceTile tile;

    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher deviceEventPublisher;
    @Inject SubscriptionManager subscriptionManager;
    @Inject DeviceConnectivityManager deviceConnectivityManager;
    @Inject HubConnectivityManager hubConnectivityManager;
    @Inject TvExtendConnectivityManager tvExtendConnectivityManager;
    @Inject StateTileStateManager stateTileStateManager;

    @State CurrentState currentState;
    @State boolean isOffline;
    @State fenrero.models.tiles.State state;
    /**
     * These fields are saved and restored by FavoriteDeviceDataBinder$$Icepick; executionState
     * starts IDLE and becomes EXECUTING only in setOnExecutionListener.
     */
    @State FavoriteDeviceView.ExecutionState executionState = FavoriteDeviceView.ExecutionState.IDLE;

    /**
     * Holds the action call in flight; it starts as an empty subscription so it can be
     * unsubscribed before any action has run.
     */
    private Subscription subscription = Subscriptions.empty();

    public FavoriteDeviceDataBinder(Tile tile) {
        super();
        this.tile = TileType.get(tile);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(tile));
    }

    @Override
    protected void onBind(FavoriteDeviceView favoriteView) {
        FavoriteDeviceView.ViewModel viewModel = checkInjected();
        favoriteView.bind(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each start re-derives currentState, state and isOffline from the tile, replacing any
        // restored values; toBlocking().first() waits for the manager's first match and throws if
        // its stream ends empty.
        currentState = tile.getCurrentState();

        state = stateTileStateManager.findCurrentState(tile.getStates(), currentState).toBlocking().first();
        isOffline = MemberStatus.OFFLINE == tile.getMemberStatus().orNull();

        // Called before the two add calls below; onStop ends what was added with unsubscribeAll.
        subscriptionManager.refresh();

        // A missing member id or attribute becomes an empty string instead of stopping the
        // subscription.
        final String deviceId = tile.getMemberId().or("");
        final String deviceName = tile.getAttribute().or("");
        final long lastEventTime = currentState.getUnixTime();

        // throttleLast keeps only the newest event of each 250 ms window: events at 10, 80 and 200
        // ms give one handleDeviceEvent call with the 200 ms event, delivered on the main thread.
        subscriptionManager.add(deviceEventPublisher.getDeviceEventsByName(deviceId, deviceName, lastEventTime)
                .throttleLast(250, TimeUnit.MILLISECONDS)
                .compose(schedulers.<Event>mainThreadTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        handleDeviceEvent(event);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // Errors are only logged; the stream ends and the tile keeps its last
                        // state until the next onStart.
                        Timber.d(retrofitError, "Error occurred while listening for device events");
                    }
                }));

        // Hub, TV hub and device connectivity all feed the offline flag
        subscriptionManager.add(hubConnectivityManager.observeCurrentConnectivity()
                .mergeWith(tvExtendConnectivityManager.observeCurrentConnectivity())
                .mergeWith(deviceConnectivityManager.observeDeviceConnectivity(deviceId))
                .compose(schedulers.<ConnectivityStatus>ioTransformer())
                .subscribe(new RetrofitObserver<ConnectivityStatus>() {
                    @Override
                    public void onNext(ConnectivityStatus status) {
                        // All three sources write the same flag, so the latest status wins: a
                        // device OFFLINE followed by a hub ONLINE leaves isOffline false.
                        handleConnectivityStatus(status);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        Timber.d(retrofitError, "Error occurred while listening for connectivity events");
                    }
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends both streams started in onStart and cancels a pending action, so no callback
        // changes fields or calls notifyUpdate after stop.
        subscriptionManager.unsubscribeAll();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectFavoriteDeviceDataBinder(this);
    }

    @Override
    public void setOnExecutionListener(final OnExecutionListener listener) {
        // The action comes from the state matching currentState; without one nothing runs and the
        // listener is never called.
        final String action = getDescription().orNull();

        if (action != null) {
            // Show the next state right away while the action is executing
            fenrero.models.tiles.State nextState = stateTileStateManager.findNextState(tile.getStates(), state).orNull();
            // With no next state found, the shown state stays as it was.
            if (nextState != null) {
                state = nextState;
            }

            executionState = FavoriteDeviceView.ExecutionState.EXECUTING;
            notifyUpdate();

            // Cancelling the previous call first means only the latest action's result reaches a
            // listener; getMemberId().get() throws if the tile has no member id.
            subscription.unsubscribe();
            subscription = fenreRo.executeDeviceTileAction(tile.getMemberId().get(), action)
                    .compose(schedulers.<Void>ioTransformer())
                    .subscribe(new RetrofitObserver<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            handleSuccess(aVoid);
                        }
                        @Override
                        public void onError(RetrofitError retrofitError) {
                            // A failure tells the listener and returns to IDLE, but the optimistic
                            // state set above stays until a device event replaces it.
                            handleExecutionError(retrofitError, listener);
                        }

                        public void handleSuccess(Void aVoid) {
                            // Success leaves executionState at EXECUTING until handleDeviceEvent
                            // sets IDLE.
                            handleExecutionSuccess(listener);
                        }
                    });
        }
    }

    @Override
    public Optional<String> getDescription() {
        // Matches against currentState, the last reported device state, not the optimistic state
        // field, so the action stays that of the reported state while an execution is pending.
        final fenrero.models.tiles.State state = stateTileStateManager.findCurrentState(tile.getStates(), currentState)
                .toBlocking()
                .first();
        return state.getAction();
    }

    private FavoriteDeviceView.ViewModel checkInjected() {
        // The last argument tells the view whether the current state has an action to run.
        return new FavoriteDeviceView.ViewModel(createViewModel(), isOffline, tile, state, currentState, executionState,
                getDescription().isPresent());
    }

    public boolean isOffline() {
        return isOffline;
    }

    private void handleConnectivityStatus(ConnectivityStatus status) {
        switch (status.getHardwareType()) {
            case DEVICE:
                // Device values map through Device.DeviceStatus, hub and TV hub values through
                // Hub.HubStatus; other hardware types leave isOffline unchanged but still trigger
                // a redraw.
                final DeviceConnectivityManager.Status deviceStatus = DeviceConnectivityManager.Status.from(Device.DeviceStatus.from(status.getValue()));
                isOffline = deviceStatus == DeviceConnectivityManager.Status.OFFLINE;
                break;
            case HUB:
            case TV_HUB:
                final HubConnectivityManager.Status hubStatus = HubConnectivityManager.Status.from(Hub.HubStatus.from(status.getValue()));
                isOffline = hubStatus == HubConnectivityManager.Status.OFFLINE;
                break;
            default:
                break;
        }

        notifyUpdate();
    }

    private void handleDeviceEvent(Event event) {
        // The event is folded into currentState, the shown state is taken from the event, and any
        // pending execution counts as finished.
        currentState = currentState.updateWithEvent(event);
        state = stateTileStateManager.findEventState(tile.getStates(), event).toBlocking().first();
        executionState = FavoriteDeviceView.ExecutionState.IDLE;
        notifyUpdate();
    }

    private void handleExecutionError(RetrofitError error, OnExecutionListener listener) {
        // The listener may be null; the view still returns to IDLE.
        if (listener != null) {
            listener.onError(error);
        }

        executionState = FavoriteDeviceView.ExecutionState.IDLE;
        notifyUpdate();
    }

    private void handleExecutionSuccess(OnExecutionListener listener) {
        if (listener != null) {
            // The listener receives null as the success value.
            listener.onSuccess(null);
        }
    }
}
