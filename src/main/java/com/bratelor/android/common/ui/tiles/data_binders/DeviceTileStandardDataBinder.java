/*
 * Adds a tap action to the standard device tile: a tap shows the next State at once, then sends
 * the current State's action for the tile's member. Only one action request is tracked; a new tap
 * cancels the previous subscription, and onStop cancels the last one.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.di.component.ActivityComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

public class DeviceTileStandardDataBinder extends DeviceTileBaseDataBinder<DeviceTileViewStandard> {
    @Inject TileManager tileManager;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    /**
     * Starts empty so the first unsubscribe in performTileAction or onStop has something to call.
     */
    private Subscription subscription = Subscriptions.empty();

    public DeviceTileStandardDataBinder(Tile tile) {
        super(tile);
    }

    @Override
    protected void onBind(DeviceTileViewStandard view) {
        // Besides the base model, passes whether tileManager treats this tile as a value tile.
        view.bindModel(new DeviceTileViewStandard.ViewModel(checkInjected(), getCurrentState(), getState(), tileManager.isValueTile(checkInjected())));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performTileAction();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectDeviceTileStandardDataBinder(this);
    }

    private void performTileAction() {
        String actionName = getState().getAction().orNull();
        // A State without an action makes the tap do nothing, not even the optimistic update.
        if (null == actionName) {
            return;
        }
        // Optimistically show the next state before the action completes
        State newState = stateManager.findNextState(checkInjected()
                .getStates(), getState()).orNull();
        // With no next State, the view keeps the current one, but the action is still sent.
        if (null != newState) {
            setState(newState);
            notifyUpdate();
        }

        // An absent member id is sent as an empty string.
        String memberId = checkInjected().getMemberId().or("");
        subscription.unsubscribe();
        subscription = fenreRo.executeDeviceTileAction(memberId, actionName)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        // Only logged; the optimistic State stays until the next device event
                        // recomputes it in onDeviceEvent.
                        logEventError(error);
                    }
                });
    }

    private void logEventError(RetrofitError error) {
        Timber.d(error, "Error performing action.");
    }

}
