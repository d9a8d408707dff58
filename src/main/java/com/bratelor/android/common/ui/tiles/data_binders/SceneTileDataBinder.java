/*
 * Runs a scene on request and shows its progress on a SceneTileView. executeScene moves the tile
 * to EXECUTING and sends the scene request through the orientation-lock and IO transformers. On a
 * result or an error, it moves to a success or failure state and shows an overlay alert in the
 * injected activity. It then schedules a reset to IDLE after 2000 ms. Each state change calls
 * notifyUpdate, so onBind rebuilds the view model and makes the tile clickable only while IDLE.
 * onStop drops the request and any pending reset.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.tiles.AutomationTileView;
import com.bratelor.android.common.ui.tiles.SceneTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.util.SceneUiUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Binds a scene tile to its {@link SceneTileView} and executes the scene.
 */
public class SceneTileDataBinder extends DataBinder<SceneTileView> {

    @Inject
    Activity activity;

    @Inject
    CommonSchedulers commonSchedulers;

    @Inject
    ErrorParser errorParser;

    @Inject
    OrientationLockManager orientationLockManager;

    @Inject
    ScenesManager scenesManager;

    @Inject
    SubscriptionManager subscriptionManager;

    private final SceneTile sceneTile;
    /**
     * The single handler and single runnable are what let onStop remove a pending reset with
     * removeCallbacks. A fresh Runnable per call could not be matched and removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Not annotated for saving, so a newly created binder always starts IDLE.
     */
    private AutomationTileView.ExecutionState executionState = AutomationTileView.ExecutionState.IDLE;
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            resetState();
        }
    };

    public SceneTileDataBinder(Tile sceneTile) {
        this.sceneTile = (SceneTile)sceneTile;
    }

    @Override
    protected void onBind(SceneTileView view) {
        view.bindModel(new SceneTileView.ViewModel(sceneTile, executionState));
        // Disabling clicks outside IDLE prevents a second execution while one is running or while
        // its result is still showing.
        view.setClickable(executionState == AutomationTileView.ExecutionState.IDLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
        handler.removeCallbacks(resetRunnable);
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectSceneTileDataBinder(this);
    }

    public void executeScene(final boolean withAnimator) {
        startExecution();
        // Identifies the scene by location id and member id; Optional.get throws if the member id
        // is absent. The orientation lock is given 2 * 1000L = 2000 ms.
        subscriptionManager.add(scenesManager.executeScene(sceneTile.getLocationId(), sceneTile.getMemberId().get())
                .compose(orientationLockManager.<Void>lockScreenFor(2 * 1000L))
                .compose(commonSchedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void result) {
                        onSceneComplete(withAnimator);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        handleExecutionError(error);
                    }
                }));
    }

    private void handleExecutionError(RetrofitError error) {
        Timber.e("Error executing Scene");
        // The alert shows the parser's message for this error, and then the tile switches to the
        // failure state.
        showAlert(errorParser.parseErrorMessage(error), SmartAlert.NotificationType.ERROR);
        finishExecution(false);
    }

    private void onSceneComplete(boolean withAnimator) {
        // The state changes before the alert starts, so the tile already shows success when the
        // overlay appears.
        finishExecution(true);

        // Both branches format a string resource with the scene name. Only the branch without the
        // animator adds the scene's icon to the alert.
        if(withAnimator) {
            showAlert(getString(2131297053, new Object[]{sceneTile.getName()}), SmartAlert.NotificationType.ERROR);
        } else {
            showAlertWithIcon(getString(2131297177, new Object[]{sceneTile.getName()}),
                    SmartAlert.NotificationType.DEFAULT, SceneUiUtil.getIconResource(sceneTile.getIconName().orNull()));
        }
    }

    private void showAlert(String message, SmartAlert.NotificationType type) {
        // Passes a null icon, so the overlay receives no icon resource.
        showAlertWithIcon(message, type, null);
    }

    private void showAlertWithIcon(String message, SmartAlert.NotificationType type, Integer iconResource) {
        SmartAlertOverlayActivity.start(activity, message, type, iconResource);
    }

    private void finishExecution(boolean success) {
        executionState = success
                ? AutomationTileView.ExecutionState.EXECUTION_COMPLETE_SUCCESS
                : AutomationTileView.ExecutionState.EXECUTION_COMPLETE_FAILURE;

        notifyUpdate();

        // Example: a result at t=0 keeps the completion state visible until about t=2000 ms, when
        // resetRunnable returns to IDLE. If onStop runs first, it removes this callback.
        handler.postDelayed(resetRunnable, 2000);
    }

    private void startExecution() {
        executionState = AutomationTileView.ExecutionState.EXECUTING;
        notifyUpdate();
    }

    private void resetState() {
        executionState = AutomationTileView.ExecutionState.IDLE;
        notifyUpdate();
    }
}
