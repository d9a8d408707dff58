/*
 * Shows a presence tile's current state and offline flag on the dashboard and keeps the state
 * current from the device's event stream. The constructor seeds both @State fields from the tile.
 * onStart subscribes to events, folding each into currentState and calling notifyUpdate so onBind
 * builds a fresh view model, and onStop ends the subscription.
 */
package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.view.FavoritePresenceView;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class FavoritePresenceDataBinder extends FavoriteDataBinder<FavoritePresenceView> {

    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher deviceEventPublisher;
    @Inject SubscriptionManager subscriptionManager;
    @Inject StateTileStateManager stateTileStateManager;
    private final DeviceTile tile;
    @State CurrentState currentState;
    /**
     * Set only in the constructor and by the Icepick restore; no stream here changes it.
     */
    @State boolean isOffline;

    public FavoritePresenceDataBinder(Tile tile) {
        this.tile = TileType.get(tile);
        this.currentState = this.tile.getCurrentState();
        // Reads the status from the constructor argument: OFFLINE gives true, any other or absent
        // status gives false.
        this.isOffline = MemberStatus.OFFLINE == tile.getMemberStatus().orNull();
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(tile));
    }

    @Override
    protected void onBind(FavoritePresenceView favoriteView) {
        FavoritePresenceView.ViewModel viewModel = checkInjected();
        favoriteView.bind(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called before add; onStop clears what was added with unsubscribeAll.
        subscriptionManager.refresh();

        // A missing member id or attribute becomes an empty string; the event time comes from
        // currentState.
        final String deviceId = tile.getMemberId().or("");
        final String deviceName = tile.getAttribute().or("");
        final long lastEventTime = currentState.getUnixTime();

        // throttleLast passes only the newest event of each 250 ms window, delivered on the main
        // thread.
        subscriptionManager.add(deviceEventPublisher.getDeviceEventsByName(deviceId, deviceName, lastEventTime)
                .throttleLast(250, TimeUnit.MILLISECONDS)
                .compose(schedulers.<Event>mainThreadTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        currentState = currentState.updateWithEvent(event);
                        notifyUpdate();
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // Errors are only logged; the stream ends and currentState stays as last
                        // updated.
                        Timber.d(retrofitError, "Error occurred while listening for device events");
                    }
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectFavoritePresenceDataBinder(this);
    }

    private FavoritePresenceView.ViewModel checkInjected() {
        // Combines the base view model with the tile, its current state and the offline flag.
        return new FavoritePresenceView.ViewModel(createViewModel(), tile, currentState, isOffline);
    }
}
