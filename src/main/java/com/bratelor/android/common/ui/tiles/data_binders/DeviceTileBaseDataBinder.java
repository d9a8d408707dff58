/*
 * Keeps a device tile's latest CurrentState and the tile State that matches it, and hands both to
 * the view. onStart resolves the State and subscribes to the device's events for the tile's
 * attribute. Each event updates currentState, re-resolves the State and calls notifyUpdate, until
 * onStop drops the subscription. Subclasses read and replace these values through the protected
 * accessors.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewBase;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public abstract class DeviceTileBaseDataBinder<T extends DeviceTileViewBase> extends DataBinder<T> {

    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher eventPublisher;
    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;

    private final DeviceTile deviceTile;

    /**
     * DeviceTileBaseDataBinder$$Icepick saves and restores both fields and assigns them directly,
     * so they must stay non-private.
     */
    @State CurrentState currentState;
    @State fenrero.models.tiles.State state;

    protected DeviceTileBaseDataBinder(Tile tile) {
        // Throws ClassCastException unless TileType.get yields a DeviceTile.
        deviceTile = (DeviceTile) TileType.get(tile);
        currentState = deviceTile.getCurrentState();
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(deviceTile));
    }

    @Override
    protected void onBind(T view) {
        view.bindModel(new DeviceTileViewBase.ViewModel(deviceTile, currentState, state));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Blocks the calling thread until findCurrentState emits; toBlocking().first() throws if
        // the observable completes without a value.
        state = stateManager.findCurrentState(deviceTile.getStates(), currentState).toBlocking().first();
        subscriptionManager.refresh();

        // A tile without a member id or attribute subscribes with empty strings.
        final String memberId = deviceTile.getMemberId().or("");
        final long unixTime = currentState.getUnixTime();
        final String attributeName = deviceTile.getAttribute().or("");
        subscribeDeviceEvents(memberId, attributeName, unixTime);
    }

    void subscribeDeviceEvents(final String memberId, final String attributeName, long unixTime) {
        subscriptionManager.add(createEventObservable(memberId, attributeName, unixTime)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object o) {
                        onDeviceEvent((Event) o);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // After an error the Rx stream ends, so no more events arrive until the
                        // next onStart subscribes again.
                        logEventError(error);
                    }

                    // Delegates through the qualified this, because an unqualified call here would
                    // resolve to this same inner method and recurse.
                    public void onDeviceEvent(Event event) {
                        DeviceTileBaseDataBinder.this.onDeviceEvent(event);
                    }
                }));
    }

    /**
     * Example: events at 10, 120 and 200 ms fall in one 250 ms window, so only the 200 ms event
     * reaches onDeviceEvent, when that window closes.
     */
    Observable<Event> createEventObservable(String memberId, String attributeName, long unixTime) {
        // Coalesce bursts of events into at most one update per 250 ms
        return eventPublisher.getDeviceEventsByName(memberId, attributeName, unixTime)
                .throttleLast(250, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    protected CurrentState getCurrentState() {
        return currentState;
    }

    protected fenrero.models.tiles.State getState() { return state; }

    protected DeviceTile checkInjected() {
        return deviceTile;
    }

    /**
     * Only replaces the field and does not call notifyUpdate itself; performTileAction in
     * DeviceTileStandardDataBinder calls it right after.
     */
    protected void setState(fenrero.models.tiles.State state) {
        this.state = state;
    }

    private void logEventError(RetrofitError error) {
        Timber.d(error, "Error occurred while listening for device events");
    }

    private void onDeviceEvent(Event event) {
        // The result of updateWithEvent replaces the field, and the State is recomputed from it,
        // so the two stay consistent.
        currentState = currentState.updateWithEvent(event);
        state = stateManager.findCurrentState(deviceTile.getStates(), currentState).toBlocking().first();
        notifyUpdate();
    }
}
