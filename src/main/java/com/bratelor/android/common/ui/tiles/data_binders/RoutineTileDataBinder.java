/*
 * Holds a routine tile and its execution status for a RoutineTileView. Callers drive the status
 * with markExecuting and finishExecution. Each change calls notifyUpdate so that onBind rebuilds
 * the view model, including the migration flag read at bind time. finishExecution schedules a
 * return to IDLE 2000 ms later on the main looper. Icepick saves the status, but restoreState
 * overrides it afterwards.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.ui.tiles.AutomationTileView;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

/**
 * Used to hold data for the card and view representing {@link com.bratelor.android.common.ui.tiles.RoutineTileView}
 */
public class RoutineTileDataBinder extends DataBinder<RoutineTileView> {

    @Inject
    AppRatingManager appRatingManager;

    @Inject
    AppMigrationManager appMigrationManager;

    @State
    AutomationTileView.ExecutionState executionState = AutomationTileView.ExecutionState.IDLE;

    private final RoutineTile routineTile;

    public RoutineTileDataBinder(Tile card) {
        // The cast throws ClassCastException if TileType.get returns anything other than a
        // RoutineTile.
        this.routineTile = (RoutineTile) TileType.get(card);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // The state key is the routine's member id. Guava's Optional.get throws
        // IllegalStateException when that id is absent.
        return Optional.of(routineTile.getMemberId().get());
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // A restored binder always starts idle, whatever state was saved.
        executionState = AutomationTileView.ExecutionState.IDLE;
    }

    @Override
    protected void onBind(RoutineTileView view) {
        view.bindModel(new RoutineTileView.ViewModel(routineTile, executionState, appMigrationManager.isAppMigrationEnabled()));
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectRoutineTileDataBinder(this);
    }

    /**
     * True only in IDLE. EXECUTING and both completion states all count as not idle.
     */
    public boolean isIdle() {
        return executionState == AutomationTileView.ExecutionState.IDLE;
    }

    public void markExecuting() {
        executionState = AutomationTileView.ExecutionState.EXECUTING;
        notifyUpdate();
    }

    public void finishExecution(boolean success) {
        // The execution is recorded before the state changes, for success and failure alike.
        // Optional.get throws if the tile has no installed smart app id.
        appRatingManager.recordSmartAppExecution(routineTile.getInstalledSmartAppId().get());

        executionState = success
                ? AutomationTileView.ExecutionState.EXECUTION_COMPLETE_SUCCESS
                : AutomationTileView.ExecutionState.EXECUTION_COMPLETE_FAILURE;
        notifyUpdate();
        // Example: a completion at t=0 shows the success or failure state until about t=2000 ms.
        // Then resetState returns the tile to IDLE and notifies again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                resetState();
            }
        }, 2000);
    }

    /**
     * Also reached from the delayed runnable scheduled in finishExecution.
     */
    public void resetState() {
        executionState = AutomationTileView.ExecutionState.IDLE;
        notifyUpdate();
    }
}
