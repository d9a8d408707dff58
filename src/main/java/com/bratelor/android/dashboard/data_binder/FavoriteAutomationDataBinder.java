package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;
import android.os.Handler;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.view.FavoriteAutomationView;
import com.bratelor.android.util.TileIdUtil;

import icepick.State;

import fenrero.RetrofitError;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.Tile;

/**
 * Base for favorite-automation cards that adds an execution state to the favorite edit state. A
 * run ends through onExecutionSuccess or onExecutionError, which inform the optional listener,
 * show a success or failure state, then return to IDLE after two seconds. Subclasses supply the
 * tile through checkInjected, which is used both for the saved-state key and in the view model.
 */
public abstract class FavoriteAutomationDataBinder<T extends FavoriteAutomationView> extends FavoriteDataBinder<T> implements Editable {

    @State FavoriteAutomationView.ExecutionState executionState = FavoriteAutomationView.ExecutionState.IDLE;

    protected abstract Tile checkInjected();

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(checkInjected()));
    }

    @Override
    public void restoreState(Bundle inState) {
        // Any saved running or completed state is discarded, so a recreated card starts IDLE no
        // matter what was saved.
        super.restoreState(inState);
        // Reset execution state on restore
        executionState = FavoriteAutomationView.ExecutionState.IDLE;
    }

    @Override
    protected void onBind(final T view) {
        view.bind(createAutomationViewModel());
    }

    /**
     * Example: finishExecution(true) shows EXECUTION_COMPLETE_SUCCESS, then IDLE 2000 ms later.
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one.
     */
    protected void finishExecution(boolean success) {
        setExecutionState(success ? FavoriteAutomationView.ExecutionState.EXECUTION_COMPLETE_SUCCESS : FavoriteAutomationView.ExecutionState.EXECUTION_COMPLETE_FAILURE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setExecutionState(FavoriteAutomationView.ExecutionState.IDLE);
            }
        }, 2000);
    }

    private FavoriteAutomationView.ViewModel createAutomationViewModel() {
        return new FavoriteAutomationView.ViewModel(createViewModel(), checkInjected(), executionState);
    }

    protected void onExecutionError(RetrofitError error, OnExecutionListener listener) {
        if (listener != null) {
            listener.onError(error);
        }

        finishExecution(false);
    }

    protected void onExecutionSuccess(ExecutionResult result, OnExecutionListener listener) {
        if (listener != null) {
            listener.onSuccess(result);
        }

        finishExecution(true);
    }

    protected void setExecutionState(FavoriteAutomationView.ExecutionState executionState) {
        this.executionState = executionState;
        notifyUpdate();
    }
}
