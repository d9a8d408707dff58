/*
 * Drives one security panel card. It holds the latest panel state, turns card button presses into
 * arm-away, arm-stay, disarm and quick-exit commands, and calls notifyUpdate on each state change.
 * Once started, it merges the manager's state updates with a local PublishSubject; action results,
 * action failures and stream errors all end up in updateState. After a failure the card shows
 * ERROR, waits ten seconds, shows UNKNOWN, then fetches the state with retries. Subscriptions are
 * added in onStart and dropped in onStop. onInject must have filled the injected fields first,
 * because onStart uses them.
 */
package com.bratelor.android.dashboard.data_binder;

import android.support.v4.app.FragmentManager;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment;
import com.bratelor.android.adt.securitymanager.model.ActivitiesDetectedArguments;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog;
import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog;
import com.bratelor.android.dashboard.model.main.homesecurity.Action;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemButtonState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.RetryWithExponentialBackoffDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AdtSecuritySystemDataBinder extends DataBinder<AdtHomeSecurityView> implements AdtHomeSecurityDataHolder,
        CardStateListener, Draggable, Editable {
    /**
     * Pause inside createErrorState between the ERROR and UNKNOWN states: ten seconds, which is
     * 10000 ms for checkInjected's timer.
     */
    private static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * These fields are filled through onInject and stay null until then, so onStart and
     * executeAction depend on injection having run.
     */
    @Inject CommonSchedulers schedulers;
    @Inject MaxDurationDelay maxDurationDelay;
    @Inject SubscriptionManager subscriptions;
    @Inject SecuritySystemsManager securitySystemsManager;
    @Inject FragmentManager fragmentManager;

    @State boolean inEditMode;
    @State boolean isDragging;
    @State boolean isUpdating;
    /**
     * Starts as UNKNOWN with the UNKNOWN buttons, but the constructor replaces it with the state
     * carried in data, and a restore can replace it again.
     */
    @State SecuritySystemStateWrapper currentStateWrapper = new SecuritySystemStateWrapper.Builder()
            .setPanelState(SecuritySystemPanelState.UNKNOWN)
            .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.UNKNOWN))
            .build();

    /**
     * Maps the view's four buttons in order to ARM_AWAY, ARM_STAY, DISARM and QUICK_EXIT, and the
     * badge to the attention dialog; onBind withholds this listener while dragging, editing or
     * updating.
     */
    private final AdtHomeSecurityView.ButtonClickListener buttonClickListener = new AdtHomeSecurityView.ButtonClickListener() {
        @Override
        public void onFirstButtonClick() {
            executeAction(Action.ARM_AWAY);
        }

        @Override
        public void onSecondButtonClick() {
            executeAction(Action.ARM_STAY);
        }

        @Override
        public void onThirdButtonClick() {
            executeAction(Action.DISARM);
        }

        @Override
        public void onFourthButtonClick() {
            executeAction(Action.QUICK_EXIT);
        }

        @Override
        public void onBadgeClick() {
            showAttentionDialog();
        }
    };

    /**
     * Local channel merged into observeState; onStateError and onActionFailed push states here so
     * they reach updateState through the same subscription as manager updates.
     */
    PublishSubject<SecuritySystemStateWrapper> stateSubject = PublishSubject.create();
    private final String dataId;
    private final Hub hub;
    private final AdtHomeSecurityView.Type viewType;

    /**
     * dataId, hub and the starting state are taken from data; viewType is only passed on to the
     * view model.
     */
    public AdtSecuritySystemDataBinder(AdtHomeSecurityData data, AdtHomeSecurityView.Type viewType) {
        this.dataId = data.getDeviceId();
        this.hub = data.getHub();
        this.currentStateWrapper = data.getSecuritySystemStateWrapper();
        this.viewType = viewType;
    }

    /**
     * Emits a single tick after DELAY_MILLIS; createErrorState maps that tick to the UNKNOWN
     * state.
     */
    Observable<Long> checkInjected() {
        return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * Saved state is keyed by the device id taken from the constructor's data.
     */
    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(dataId);
    }

    @Override
    protected void onBind(final AdtHomeSecurityView view) {
        // The view model is built anew from the current fields each time onBind runs.
        view.bindViewModel(new AdtHomeSecurityView.ViewModel(currentStateWrapper, viewType, inEditMode, isDragging));
        // Passing null while dragging, in edit mode or while loading leaves presses with no
        // action. For example, onCardStateChanged("loading") sets isUpdating, and arming stays off
        // until another card state clears it.
        view.setOnButtonClickListener((isDragging || inEditMode || isUpdating) ? null : buttonClickListener);
        view.setOnAlarmBadgeClickListener(new AdtHomeSecurityView.OnAlarmBadgeClickListener() {
            @Override
            public void onAlarmBadgeClick(List<AlarmEvent> activities) {
                showActivitiesDialog(activities);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // refresh runs before subscribeToState adds the state subscription; onStop calls
        // unsubscribeAll on this same manager.
        subscriptions.refresh();
        subscribeToState();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectAdtSecuritySystemDataBinder(this);
    }

    /**
     * Emitted through stateSubject rather than assigned directly, so the ERROR state reaches
     * updateState in the same way as any other emission.
     */
    void onStateError(Throwable e) {
        Timber.d(e, "onReceiveStateFailed");
        stateSubject.onNext(new SecuritySystemStateWrapper.Builder()
                .setPanelState(SecuritySystemPanelState.ERROR)
                .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.ERROR))
                .build());
    }

    void onActionApplied(SecuritySystemStateWrapper simpleSecuritySystemState) {
        Timber.d("onApplyActionSuccess");

        // This is an identity check: only the very same instance is skipped, and an equal but new
        // wrapper still updates the state and notifies.
        if (currentStateWrapper != simpleSecuritySystemState) {
            updateState(simpleSecuritySystemState);
        }
    }

    void onActionFailed(Throwable e, Action action) {
        Timber.d(e, "Failed to apply state %s", action);

        // The error sequence gets its own subscription, and each of its states is relayed into
        // stateSubject; an error from it is forwarded as stateSubject.onError.
        subscriptions.add(createErrorState().subscribe(new Action1<SecuritySystemStateWrapper>() {
            @Override
            public void call(SecuritySystemStateWrapper state) {
                stateSubject.onNext(state);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                stateSubject.onError(error);
            }
        }));
    }

    Observable<SecuritySystemStateWrapper> createErrorState() {
        // concat runs the parts one after another: ERROR at once, UNKNOWN after the 10 s timer,
        // then the retrying fetch. Example: a failed arm shows ERROR, about ten seconds later
        // UNKNOWN, then the fetched state. The last two parts are composed with awaitNetwork.
        return Observable.concat(
                Observable.just(new SecuritySystemStateWrapper.Builder()
                        .setPanelState(SecuritySystemPanelState.ERROR)
                        .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.ERROR))
                        .build()),
                checkInjected().map(new Func1<Long, SecuritySystemStateWrapper>() {
                    @Override
                    public SecuritySystemStateWrapper call(Long ___) {
                        return new SecuritySystemStateWrapper.Builder()
                                .setPanelState(SecuritySystemPanelState.UNKNOWN)
                                .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.UNKNOWN))
                                .build();
                    }
                }).compose(schedulers.<SecuritySystemStateWrapper>awaitNetwork()),
                createRetryingStream().compose(schedulers.<SecuritySystemStateWrapper>awaitNetwork())
        );
    }

    private void showBypassDialog(final Action action) {

        // The dialog receives a snapshot of the current state; choosing bypass-all sends the same
        // action again with byPass set to true.
        BypassDialog dialog = BypassDialog.newInstance(
                new SecuritySystemsArguments(hub.getLocationId(), new AdtHomeSecurityData(dataId, hub, currentStateWrapper), false),
                        new BypassDialog.BypassClickListener() {
                            @Override
                            public void onBypassAll() {
                                applyAction(action, true);
                            }
                        });
        dialog.show(fragmentManager, "BYPASS_DIALOG_TAG");
    }

    @Override
    public AdtHomeSecurityData getData() {
        return createData();
    }

    @Override
    protected void onStop() {
        // Unsubscribes everything added through subscriptions before super.onStop() runs.
        subscriptions.unsubscribeAll();
        super.onStop();
    }

    @Override
    public void setEditMode(boolean editMode, long startTime) {
        // No change check here, unlike AddSolutionModulesDataBinder: every call notifies, and
        // startTime is ignored.
        this.inEditMode = editMode;
        notifyUpdate();
    }

    @Override
    public void setDragging(boolean isDragging) {
        this.isDragging = isDragging;
        notifyUpdate();
    }

    @Override
    public void onCardStateChanged(String cardState) {
        // Only the exact string "loading" counts as updating; any other value, null included,
        // clears the flag.
        isUpdating = "loading".equals(cardState);

        // A reload while showing ERROR moves the panel to UNKNOWN. Example: ERROR with "loading"
        // becomes UNKNOWN, while ERROR with any other state string stays ERROR.
        if (currentStateWrapper.getPanelState() == SecuritySystemPanelState.ERROR && isUpdating) {
            currentStateWrapper = currentStateWrapper.toBuilder()
                    .setPanelState(SecuritySystemPanelState.UNKNOWN).build();
        }

        notifyUpdate();
    }

    /**
     * Button presses always start without bypass; only the bypass dialog calls applyAction with
     * true.
     */
    void executeAction(Action action) {
        applyAction(action, false);
    }

    private void applyAction(final Action action, final boolean byPass) {
        Timber.d("Execute command %s", action);
        // Sends the action together with the current state, device id and hub, with ioTransformer
        // applied; a successful result goes to onActionApplied.
        subscriptions.add(securitySystemsManager.performAction(
                currentStateWrapper, action, dataId, hub, byPass)
                .compose(schedulers.<SecuritySystemStateWrapper>ioTransformer())
                .subscribe(new OnNextObserver<SecuritySystemStateWrapper>() {
                    @Override
                    public void onNext(SecuritySystemStateWrapper simpleSecuritySystemState) {
                        onActionApplied(simpleSecuritySystemState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BypassNeededException opens the bypass dialog instead of starting the
                        // error sequence; any other error goes to onActionFailed.
                        if (e instanceof BypassNeededException){
                            showBypassDialog(action);
                        } else {
                            onActionFailed(e, action);
                        }
                    }
                })

        );
    }

    /**
     * Combines the device id and hub with the current state; getData returns this, and both
     * dialogs build the same three values.
     */
    public AdtHomeSecurityData createData() {
        return new AdtHomeSecurityData(dataId, hub, currentStateWrapper);
    }

    Observable<SecuritySystemStateWrapper> observeState() {
        // On any error the stream continues with createErrorState and then a new observeState, so
        // the subscription from subscribeToState keeps going instead of ending. The new
        // observeState is built only when the handler runs, so the recursion is not eager, and it
        // uses currentStateWrapper as it is at that moment.
        return Observable.merge(
                securitySystemsManager.mergeStateUpdates(currentStateWrapper, dataId, hub),
                stateSubject
        ).onErrorResumeNext(new Func1<Throwable, Observable<SecuritySystemStateWrapper>>() {
            @Override
            public Observable<SecuritySystemStateWrapper> call(Throwable throwable) {
                return Observable.concat(
                        createErrorState(),
                        observeState()
                );
            }
        });
    }

    void subscribeToState() {
        // Every emitted state goes to updateState; onStateError sees only errors that get past the
        // resume handler in observeState.
        subscriptions.add(observeState()
                .compose(schedulers.<SecuritySystemStateWrapper>ioTransformer())
                .subscribe(new RetrofitObserver<SecuritySystemStateWrapper>() {
                    @Override
                    public void onNext(SecuritySystemStateWrapper status) {
                        Timber.d("Got state from clientConn");
                        updateState(status);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        onStateError(e);
                    }
                })
        );
    }

    void updateState(SecuritySystemStateWrapper simpleSecuritySystemState) {
        Timber.d("Received state: %s", simpleSecuritySystemState.getPanelState());

        // Replaces the state unconditionally and notifies; the identity check lives in
        // onActionApplied, not here.
        currentStateWrapper = simpleSecuritySystemState;
        notifyUpdate();
    }

    Observable<SecuritySystemStateWrapper> createRetryingStream() {
        // The subject carries placeholder states while the fetch retries, and the merged stream
        // emits those placeholders alongside the fetched state.
        final PublishSubject<SecuritySystemStateWrapper> subject = PublishSubject.create();
        // The retry policy uses a 500 ms base delay and Integer.MAX_VALUE as the retry limit. Each
        // retry pushes UNKNOWN into the subject, and final failure pushes ERROR.
        return subject
                .mergeWith(securitySystemsManager.fetchState(dataId, hub)
                    .compose(maxDurationDelay.<SecuritySystemStateWrapper>createTransformer(500))
                    .retryWhen(new RetryWithExponentialBackoffDelay.Builder()
                            .setBaseDelay(500)
                            .setTimeUnit(TimeUnit.MILLISECONDS)
                            .setMaxRetries(Integer.MAX_VALUE)
                            .setOnRetry(new Action0() {
                                @Override
                                public void call() {
                                    subject.onNext(
                                            new SecuritySystemStateWrapper.Builder()
                                                    .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.UNKNOWN))
                                                    .setPanelState(SecuritySystemPanelState.UNKNOWN)
                                                    .build());
                                }
                            })
                            .setOnFailure(new Action0() {
                                @Override
                                public void call() {
                                    subject.onNext(
                                            new SecuritySystemStateWrapper.Builder()
                                                    .setButtons(SecuritySystemButtonState.buttonsFor(SecuritySystemPanelState.ERROR))
                                                    .setPanelState(SecuritySystemPanelState.ERROR)
                                                    .build());
                                }
                            })
                            .build())
                    .doOnNext(new Action1<SecuritySystemStateWrapper>() {
                        // Completing the subject on the first fetched state stops any further
                        // placeholder from being emitted after it.
                        @Override
                        public void call(SecuritySystemStateWrapper status) {
                            subject.onCompleted();
                        }
                    })
                )
                .asObservable();
    }

    public void showActivitiesDialog(List<AlarmEvent> activities){
        // Shows the alarm events handed over by the view's badge listener, using the dialog
        // fragment's own TAG.
        ActivitiesDetectedDialogFragment dialog = ActivitiesDetectedDialogFragment.newInstance(
                new ActivitiesDetectedArguments(activities));
        dialog.show(fragmentManager, ActivitiesDetectedDialogFragment.TAG);
    }

    private void showAttentionDialog() {
        // Built from the same arguments as the bypass dialog, including a snapshot of the current
        // state.
        AttentionNeededDialog dialog = AttentionNeededDialog.newInstance(
                new SecuritySystemsArguments(hub.getLocationId(), new AdtHomeSecurityData(dataId, hub, currentStateWrapper), false));
        dialog.show(fragmentManager, "BYPASS_DIALOG_TAG");
    }
}
