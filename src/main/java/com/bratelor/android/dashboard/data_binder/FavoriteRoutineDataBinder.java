/*
 * Runs a routine tile's installed smart app action from the dashboard and reports the outcome
 * through the automation base class. setOnExecutionListener marks the tile EXECUTING, calls the
 * action, and routes the result or error to the base's onExecutionSuccess or onExecutionError with
 * the listener. finishExecution records the run with the rating manager before the base finishes,
 * and onStop cancels any call still in flight.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.dashboard.view.FavoriteAutomationView;
import com.bratelor.android.dashboard.view.FavoriteRoutineView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

public class FavoriteRoutineDataBinder extends FavoriteAutomationDataBinder<FavoriteRoutineView> implements Editable {

    private final RoutineTile tile;

    @Inject AppRatingManager appRatingManager;
    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject OrientationLockManager orientationLockManager;

    /**
     * The action call in flight; it starts empty so onStop and a new execution can unsubscribe
     * before any call was made.
     */
    private Subscription subscription = Subscriptions.empty();

    public FavoriteRoutineDataBinder(Tile tile) {
        super();
        this.tile = TileType.get(tile);
    }

    @Override
    protected void finishExecution(boolean hasError) {
        // Records the run whether or not it failed; getInstalledSmartAppId().get() throws if the
        // tile has no id.
        appRatingManager.recordSmartAppExecution(tile.getInstalledSmartAppId().get());
        super.finishExecution(hasError);
    }

    @Override
    public Tile checkInjected() {
        // The view model here is the routine tile itself.
        return createAutomationViewModel();
    }

    public RoutineTile createAutomationViewModel() {
        return tile;
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectFavoriteRoutineDataBinder(this);
    }

    @Override
    public void setOnExecutionListener(final OnExecutionListener listener) {
        setExecutionState(FavoriteAutomationView.ExecutionState.EXECUTING);
        // Both values are read with Guava's get(), which throws IllegalStateException if either is
        // absent.
        final String installedSmartAppId = tile.getInstalledSmartAppId().get();
        final String action = tile.getAction().get();

        // Cancelling the previous call first means only the latest execution's result reaches a
        // listener.
        subscription.unsubscribe();
        // Keeps the screen orientation locked for 2 seconds while the routine runs
        subscription = fenreRo.executeInstalledSmartAppActionWithExecutionResult(installedSmartAppId, action)
                .compose(orientationLockManager.<ExecutionResult>lockScreenFor(2000L))
                .compose(schedulers.<ExecutionResult>ioTransformer())
                .subscribe(new RetrofitObserver<ExecutionResult>() {
                    @Override
                    public void onNext(ExecutionResult result) {
                        handleResult(result);
                    }
                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // Success and failure both go to the base class together with the
                        // listener.
                        onExecutionError(retrofitError, listener);
                    }
                    public void handleResult(ExecutionResult result) {
                        onExecutionSuccess(result, listener);
                    }
                });
    }
}
