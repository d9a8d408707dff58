/*
 * Binds a favorite scene tile to its dashboard view and runs that scene on request. The tile is
 * narrowed to SceneTile when the binder is built, but the injected services arrive later through
 * onInject, so they stay null until onInject has run. A request marks the view as executing and
 * cancels any earlier request. It then sends the scene's location and member ids and passes the
 * single result or error to the caller's listener. The one live request is held in subscription,
 * which onStop cancels.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.dashboard.view.FavoriteAutomationView;
import com.bratelor.android.dashboard.view.FavoriteSceneView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

public class FavoriteSceneDataBinder extends FavoriteAutomationDataBinder<FavoriteSceneView> implements Editable {

    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers commonSchedulers;
    @Inject OrientationLockManager orientationLockManager;

    private final SceneTile sceneTile;
    /**
     * Starts as an empty subscription, so onStop and a new request can call unsubscribe before any
     * request has been made.
     */
    private Subscription subscription = Subscriptions.empty();

    public FavoriteSceneDataBinder(Tile sceneTile) {
        // The result of TileType.get is cast without a check, so a tile that does not resolve to a
        // SceneTile makes this constructor throw ClassCastException.
        this.sceneTile = (SceneTile) TileType.get(sceneTile);
    }

    @Override
    public Tile checkInjected() {
        return getSceneTile();
    }

    public SceneTile getSceneTile() {
        return sceneTile;
    }

    @Override protected void onStop() {
        super.onStop();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        // super.onInject runs first, so the parent's injection is finished before this class's
        // three fields are filled.
        activityComponent.injectFavoriteSceneDataBinder(this);
    }

    @Override
    public void setOnExecutionListener(final FavoriteDataBinder.OnExecutionListener listener) {
        setExecutionState(FavoriteAutomationView.ExecutionState.EXECUTING);

        // The earlier request is cancelled before the new one is stored, so only one execution
        // subscription is held. A cancelled request no longer reports to the listener it was
        // given.
        subscription.unsubscribe();
        subscription = fenreRo.executeScene(sceneTile.getLocationId(), sceneTile.getMemberId().get())
                .compose(orientationLockManager.<Void>lockScreenFor(2000))
                .compose(commonSchedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override public void onNext(Void aVoid) {
                        onSceneExecuted(aVoid);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onExecutionError(retrofitError, listener);
                    }

                    public void onSceneExecuted(Void aVoid) {
                        // Casting null gives the argument the static type ExecutionResult, which
                        // fixes the onExecutionSuccess signature this call resolves to. The Void
                        // emission carries no data to pass on.
                        onExecutionSuccess((ExecutionResult) null, listener);
                    }
                });
    }
}
