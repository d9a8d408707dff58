/*
 * Drives the dashboard card for a smart home monitor's intrusion state. It keeps the current
 * state, a view-state flag and the edit and drag flags, and pushes them to the view as one
 * ViewModel. The first state comes from the wrapper given to the constructor. A user's choice is
 * shown at once with a processing flag, then written through the manager. If that write fails, the
 * binder re-reads the state with unbounded retries and settles on SELECTED or ERROR. Every network
 * subscription goes into subscriptionManager, which is refreshed in onStart and cleared in onStop.
 */
package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.dashboard.model.main.solutions.PostMigrationSmartHomeMonitorStateWrapper;
import com.bratelor.android.dashboard.view.IntrusionStateView;
import com.bratelor.android.dashboard.view.PostMigrationSmartHomeMonitorView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.RetryWithDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class PostMigrationSmartHomeMonitorDataBinder extends DataBinder<PostMigrationSmartHomeMonitorView>
    implements Draggable, Editable, IntrusionStateUpdater {

    @Inject CommonSchedulers commonSchedulers;
    @Inject SubscriptionManager subscriptionManager;
    @Inject MaxDurationDelay maxDurationDelay;
    @Inject PostMigrationSmartHomeMonitorManager postMigrationSmartHomeMonitorManager;

    /**
     * The companion Icepick class writes these four fields to a Bundle and reads them back, so
     * they must stay non-private.
     */
    @State boolean inEditMode;
    @State boolean isDragging;
    @State SmartHomeMonitor.IntrusionState intrusionState;
    @State IntrusionStateView.IntrusionStateViewState intrusionStateViewState;

    /**
     * Holds only the latest fetch. Writes made by updateIntrusionState are tracked solely through
     * subscriptionManager.
     */
    private Subscription subscription = Subscriptions.empty();
    private final String name;
    private final PlusModule plusModule;

    public PostMigrationSmartHomeMonitorDataBinder(PlusModule plusModule, PostMigrationSmartHomeMonitorStateWrapper postMigrationSmartHomeMonitorStateWrapper) {
        this.name = postMigrationSmartHomeMonitorStateWrapper.getName();
        this.plusModule = plusModule;
        // Passing false sets the state and its SELECTED or ERROR flag without calling
        // notifyUpdate. A wrapper with no state gives null, which becomes ERROR.
        applyIntrusionState(postMigrationSmartHomeMonitorStateWrapper.getState().orNull(), false);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // Keyed by module id, so binders for different modules keep separate saved state.
        return Optional.of(plusModule.getModuleId());
    }

    @Override
    protected void onBind(PostMigrationSmartHomeMonitorView view) {
        view.updateState(createViewModel());
    }

    @Override protected void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }


    @Override protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectPostMigrationSmartHomeMonitorDataBinder(this);
    }

    @Override
    public void setEditMode(boolean editMode, long animationDuration) {
        // Only a real change triggers notifyUpdate. animationDuration is not used.
        if (inEditMode != editMode) {
            inEditMode = editMode;
            notifyUpdate();
        }
    }

    @Override
    public void setDragging(boolean isDragging) {
        if (this.isDragging != isDragging) {
            this.isDragging = isDragging;
            notifyUpdate();
        }
    }

    /**
     * Reads all four fields at the moment it is called. onBind passes the result straight to the
     * view.
     */
    PostMigrationSmartHomeMonitorView.ViewModel createViewModel() {
        return new PostMigrationSmartHomeMonitorView.ViewModel(
                intrusionState,
                intrusionStateViewState,
                inEditMode,
                isDragging);
    }

    /**
     * Called from onUpdateError. It shows RETRYING and notifies before cancelling the previous
     * fetch, so at most one fetch is held in subscription.
     */
    void fetchIntrusionState() {
        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.RETRYING;
        notifyUpdate();
        subscription.unsubscribe();
        // Retries without limit, every 10 seconds
        subscription = postMigrationSmartHomeMonitorManager.getIntrusionState(this.name)
            .compose(maxDurationDelay.<Optional<SmartHomeMonitor.IntrusionState>>createTransformer(500))
            .retryWhen(new RetryWithDelay.Builder()
                .setRetryDelay(10000)
                .setTimeUnit(TimeUnit.MILLISECONDS)
                .setMaxRetries(Integer.MAX_VALUE)
                .setOnRetry(new Action0() {
                    @Override
                    public void call() {
                        // Each retry puts the view back into RETRYING, and it stays there through
                        // the wait until the next attempt subscribes.
                        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.RETRYING;
                        notifyUpdate();
                    }
                })
                .setOnFailure(new Action0() {
                    @Override
                    public void call() {
                        // Runs only if the retry helper gives up. The view then shows ERROR until
                        // a later fetch or update changes it.
                        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.ERROR;
                        notifyUpdate();
                    }
                })
                .build())
            .compose(commonSchedulers.<Optional<SmartHomeMonitor.IntrusionState>>ioTransformer())
            .subscribe(new RetrofitObserver<Optional<SmartHomeMonitor.IntrusionState>>() {

                @Override
                public void onNext(Optional<SmartHomeMonitor.IntrusionState> flowState) {
                    handleFetchResult(flowState);
                }

                @Override
                public void onError(RetrofitError error) {
                    // Errors that reach this point are only logged. The view state stays as the
                    // retry callbacks left it.
                    onInitialDataError(error);
                }

                public void handleFetchResult(Optional<SmartHomeMonitor.IntrusionState> flowState) {
                    // An empty Optional becomes null, which applyIntrusionState turns into ERROR.
                    onIntrusionStateFetched(flowState.orNull());
                }
            });

        // Registered so that unsubscribeAll in onStop cancels this fetch along with any pending
        // write.
        subscriptionManager.add(subscription);
    }

    void onInitialDataError(RetrofitError error) {
        Timber.d(error, "Error occurred when retrieving initial data");
    }

    void onIntrusionStateFetched(SmartHomeMonitor.IntrusionState intrusionState) {
        applyFetchedState(intrusionState);
    }

    void onUpdateError(RetrofitError error) {
        Timber.d(error, "Error while trying to update Intrusion state");
        // A failed write re-reads the state, so the value set ahead of time in
        // updateIntrusionState is replaced by what the fetch returns, or by ERROR.
        fetchIntrusionState();
    }

    void onIntrusionStateUpdated(SmartHomeMonitor.IntrusionState intrusionState) {
        this.intrusionState = intrusionState;
        this.intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.SELECTED;
        notifyUpdate();
    }

    @Override
    public void updateIntrusionState(final SmartHomeMonitor.IntrusionState intrusionState) {
        this.intrusionState = intrusionState;
        // Example: if the card shows ERROR and the user picks a state, it moves to
        // ERROR_PROCESSING. From SELECTED or RETRYING it moves to SELECTED_PROCESSING. Success
        // then sets SELECTED, and failure starts a fetch.
        this.intrusionStateViewState =
            (this.intrusionStateViewState == IntrusionStateView.IntrusionStateViewState.ERROR)
                ? IntrusionStateView.IntrusionStateViewState.ERROR_PROCESSING
                : IntrusionStateView.IntrusionStateViewState.SELECTED_PROCESSING;
        notifyUpdate();

        // Not stored in subscription, so a newer write does not cancel an earlier one still in
        // flight. Each calls back on its own when it completes.
        subscriptionManager.add(postMigrationSmartHomeMonitorManager.setIntrusionState(name, intrusionState)
            .compose(maxDurationDelay.<Void>createTransformer(500))
            .compose(commonSchedulers.<Void>ioTransformer())
            .subscribe(new RetrofitObserver<Void>() {
                @Override
                public void onNext(Void result) {
                    handleUpdateSuccess(result);
                }

                @Override
                public void onError(RetrofitError error) {
                    onUpdateError(error);
                }

                public void handleUpdateSuccess(Void result) {
                    // Passes the state captured when this write was requested, not whatever
                    // this.intrusionState holds by the time it succeeds.
                    onIntrusionStateUpdated(intrusionState);
                }
            }));
    }

    void applyFetchedState(SmartHomeMonitor.IntrusionState intrusionState) {
        applyIntrusionState(intrusionState, true);
    }

    void applyIntrusionState(SmartHomeMonitor.IntrusionState intrusionState, boolean notifyUpdate) {
        this.intrusionState = intrusionState;
        // null maps to ERROR and any other state maps to SELECTED. The processing and retrying
        // flags are never set here.
        intrusionStateViewState = (this.intrusionState == null)
                ? IntrusionStateView.IntrusionStateViewState.ERROR
                : IntrusionStateView.IntrusionStateViewState.SELECTED;
        if (notifyUpdate) {
            notifyUpdate();
        }
    }
}
