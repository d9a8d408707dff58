/*
 * Runs a hub activation success screen through its life. On resume it shows the pulsing animation
 * and checks the hub's activation status through HubSetupUtility. UPDATED, TIMED_OUT and
 * in-progress statuses each get their own response, and state-stream subscriptions then follow the
 * hub until it is active or timed out. View callbacks update currentAnimationState, which decides
 * what onAnimationFinished does next; hasActivationTimeOutOccurred decides whether the end of the
 * pulse shows the timeout screen. Subclasses supply startPulsingAnimation and may override
 * onReset, onHubActive and onActivationRetry.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.annotation.SuppressLint;

import com.bratelor.android.fragments.dialogs.DefaultThemeDialogFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.HubActivationView;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.bratelor.android.util.hub_setup_util.HubState;

import icepick.State;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.OnNextObserver;

import timber.log.Timber;

public abstract class BaseHubActivationSuccessScreenPresenter<T extends BaseHubActivationSuccessScreenPresentation>
        extends BaseFragmentPresenter<T> implements DefaultThemeDialogFragment.OnActionClickListener,
        HubActivationView.ActionListener {
    private final Hub hub;
    private final Location location;
    private final HubSetupUtility setupUtility;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptions;
    private final AbortDialogVisibilityProvider abortDialogProvider;
    private final GseDebugManager debugManager;
    /**
     * Kept as a field so subscribeHubState can tell whether its earlier stream is still live and
     * avoid subscribing twice.
     */
    private Subscription hubStateSubscription;
    /**
     * Starts at PULSING_ANIM_STARTED, so the first onResume of a fresh presenter runs the
     * activation check.
     */
    @State AnimationState currentAnimationState = AnimationState.PULSING_ANIM_STARTED;
    /**
     * Set by a timeout or when a manual update is needed. Cleared by restartActivation and
     * onPositiveClick. onPulsingEnded reads it to choose between the timeout screen
     * and a reset.
     */
    @State boolean hasActivationTimeOutOccurred;

    /**
     * Names where the screen's animation stands; onResume and onAnimationFinished switch on it.
     */
    public enum AnimationState {
        PULSING_ANIM_STARTED,
        PULSING_ANIM_FINISHED,
        TIMEOUT_ANIMATION_FINISHED,
        SUCCESS_ANIMATION_FINISHED
    }

    BaseHubActivationSuccessScreenPresenter(T view,
                                            Hub hub,
                                            Location location,
                                            HubSetupUtility setupUtility,
                                            CommonSchedulers schedulers,
                                            SubscriptionManager subscriptions,
                                            AbortDialogVisibilityProvider abortDialogProvider,
                                            GseDebugManager debugManager) {
        super(view);
        this.hub = hub;
        this.location = location;
        this.setupUtility = setupUtility;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
        this.abortDialogProvider = abortDialogProvider;
        this.debugManager = debugManager;

    }

    /**
     * The parent onResume is reached through superPause instead of a direct super call, hence the
     * lint suppression.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onResume() {
        superPause();

        // Runs before checkHubActivation adds new subscriptions, pairing with the unsubscribeAll
        // in onPause.
        subscriptions.refresh();
        // Only the STARTED state restarts the pulse and the status check; in any other state
        // resuming leaves the screen as it was.
        switch (getAnimationState()) {
            case PULSING_ANIM_STARTED:
                getView().showPulsingAnimation();
                checkHubActivation(false);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to the parent class's onResume.
     */
    void superPause() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getView().logScreen("GSE:Hub Activation");
    }

    @Override
    public void onPause() {
        // Drops the stream subscriptions before the parent pause, so state updates stop reaching
        // the view while it is paused.
        subscriptions.unsubscribeAll();
        super.onPause();
        getView().hideProgress();
    }

    AnimationState getAnimationState() {
        return currentAnimationState;
    }


    protected GseDebugManager getDebugManager() {
        return debugManager;
    }

    protected Hub getHub() {
        return hub;
    }

    protected SubscriptionManager getSubscriptions() {
        return subscriptions;
    }

    protected CommonSchedulers getSchedulers() {
        return schedulers;
    }

    protected Location getLocation() {
        return location;
    }

    void setTimeoutOccurred(boolean timeoutOccurred) {
        hasActivationTimeOutOccurred = timeoutOccurred;
    }

    /**
     * Hook run at the end of restartActivation and onPositiveClick; empty here.
     */
    protected void onReset() {

    }

    /**
     * Hook run when the hub reaches UPDATED. It can be reached from the status check, from either
     * stream, or from showActivatingState, so it may run more than once.
     */
    protected void onHubActive() {

    }

    /**
     * Receives the wasRetry flag from handleAbortVisibility, and runs only when no abort dialog is
     * showing or dismissed and no timeout occurred.
     */
    protected void onActivationRetry(boolean isRetry) {

    }

    /**
     * Only marks the timeout and shows the abort dialog; the timeout screen waits until the pulse
     * ends, when onPulsingEnded passes the flag to handleAbortVisibility.
     */
    void onActivationTimeout() {
        hasActivationTimeOutOccurred = true;
        getView().logScreen("GSE:Hub Activation Timeout");
        getView().setAbortDialogVisible(true);
    }

    /**
     * Clears the timeout flag before checking again, so a fresh timeout can be recorded. Passing
     * true lets a TIMED_OUT status start activation again instead of timing out at once; onReset
     * runs last, after the check.
     */
    public void restartActivation() {
        setTimeoutOccurred(false);
        getView().setAbortDialogVisible(false);
        getView().showPulsingAnimation();
        checkHubActivation(true);
        onReset();
    }

    /**
     * Shows the success animation only when the parent presenter reports it is ready for view
     * updates.
     */
    public void showSuccessIfReady() {
        if (isReadyForUpdates()) {
            getView().showSuccessAnimation();
        }
    }

    void onTimeoutAnimationFinished() {
        showTimeoutScreen();
    }

    /**
     * Reacts to the end of whichever animation the state names. Success resets the view and
     * applies the abort rules with wasRetry true; timeout replays the timeout screen; STARTED lets
     * the subclass restart the pulse; FINISHED resets the view.
     */
    public void onAnimationFinished() {
        switch (getAnimationState()) {
            case SUCCESS_ANIMATION_FINISHED:
                getView().resetView();
                handleAbortVisibility(false, true);
                break;
            case TIMEOUT_ANIMATION_FINISHED:
                onTimeoutAnimationFinished();
                break;
            case PULSING_ANIM_STARTED:
                startPulsingAnimation();
                break;
            case PULSING_ANIM_FINISHED:
                getView().resetView();
                break;
            default:
                break;
        }
    }

    abstract void startPulsingAnimation();

    /**
     * Shows the timeout animation.
     */
    void showTimeoutScreen() {
        getView().showTimeoutAnimation();
        // The state is set as the animation starts, so when it ends onAnimationFinished comes back
        // here and replays it, looping until something else changes the state.
        currentAnimationState = AnimationState.TIMEOUT_ANIMATION_FINISHED;
    }

    @Override
    public void onPulsingStarted() {
        currentAnimationState = AnimationState.PULSING_ANIM_STARTED;
    }

    @Override
    public void onPulsingEnded() {
        currentAnimationState = AnimationState.PULSING_ANIM_FINISHED;
        // Example: the pulse ends after a timeout with no abort dialog showing or dismissed, so
        // the timeout screen plays; with no timeout the view resets instead.
        handleAbortVisibility(hasActivationTimeOutOccurred, false);
    }

    @Override
    public void onCalloutClick() {

    }

    @Override
    public void onNegativeClick() {
        // Passing false for the timeout means a negative click never leads to the timeout screen,
        // whatever the flag holds.
        handleAbortVisibility(false, false);
        clearHubSetup();

    }

    void resetHubSetup() {
        setupUtility.startUpdating();
    }

    void clearHubSetup() {
        setupUtility.markUpdated();
    }

    @Override
    public void onPositiveClick() {
        // Unlike restartActivation, this neither shows the pulse nor checks the status again; it
        // clears the flag, runs the reset hook, then calls startUpdating.
        hasActivationTimeOutOccurred = false;
        onReset();
        resetHubSetup();
    }

    void checkHubActivation(boolean retryClick) {
        // A null state means the utility has nothing under way; unless the status is already
        // UPDATED, it gets hub and location first and then starts activation.
        if (setupUtility.getState() == null) {
            if (setupUtility.getActivationStatus() != HubSetupUtility.ActivationStatus.UPDATED) {
                setupUtility.setHubAndLocation(hub, location);
                setupUtility.startActivation(true);
            }
        }
        // With the debug manager on, the status is forced to TIMED_OUT and retry is ignored, so
        // the timeout path always runs. The forced value is written back, so later reads of the
        // utility see it too.
        HubSetupUtility.ActivationStatus status = getDebugManager().isEnabled() ? HubSetupUtility.ActivationStatus.TIMED_OUT : setupUtility.getActivationStatus();
        boolean isRetry = !getDebugManager().isEnabled() && retryClick;
        setupUtility.setActivationStatus(status);
        Timber.i("check for active : %s", setupUtility.getActivationStatus());
        switch (setupUtility.getActivationStatus()) {
            case UPDATED:
                onHubActive();
                // Returns before subscribeHubStateLogging, so a hub that is already updated gets
                // no logging subscription.
                return;
            case UPDATING:
            case ACTIVATED:
                showActivatingState();
                break;
            case TIMED_OUT:
                // Example: with debug off, a retry click on a TIMED_OUT status starts activation
                // with true; a plain resume with the same status calls onActivationTimeout
                // instead.
                if (isRetry) {
                    Timber.e("Retrying activation.");

                    setupUtility.startActivation(true);
                } else {
                    Timber.e("Activation timed out.");
                    onActivationTimeout();
                }
                break;
            case ACTIVATING:
                Timber.e("Hub V1/TV is offline");
                setupUtility.startActivation(false);
                break;
            // UNKNOWN only logs and then falls through to the default, which starts activation
            // with false, as ACTIVATING does.
            case UNKNOWN:
                Timber.e("Hub V2 is offline");
                // falls through
            default:
                setupUtility.startActivation(false);
                break;
        }
        // always subscribe to hub state changes
        subscribeHubStateLogging();
    }

    /**
     * Keeps no handle, so each call adds one more observer to subscriptions. Statuses are handled
     * as in checkHubActivation, except that TIMED_OUT always goes to onActivationTimeout with no
     * retry and CLAIMED starts activation with false.
     */
    void subscribeHubStateLogging() {
        this.subscriptions.add(setupUtility.getStateObservable()
                .compose(schedulers.ioTransformer())
                .subscribe(new OnNextObserver<HubState>() {
                    @Override
                    public void onNext(HubState hubState) {
                        handleHubState(hubState);
                    }

                    public void handleHubState(HubState hubState) {
                        Timber.i("hub state observer : %s", hubState.getActivationStatus());
                        switch (hubState.getActivationStatus()) {
                            case UPDATED:
                                onHubActive();
                                break;
                            case UPDATING:
                            case ACTIVATED:
                                showActivatingState();
                                break;
                            case TIMED_OUT:
                                Timber.e("Activation timed out.");
                                onActivationTimeout();
                                break;
                            case CLAIMED:
                                setupUtility.startActivation(false);
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Subscribes to hub state changes and calls on active once the hub is updated
     */
    void subscribeHubState() {
        // Returns early while the earlier subscription is still live, so repeated calls from
        // showActivatingState share one observer; once it has been unsubscribed, the next call
        // subscribes again.
        if (hubStateSubscription != null && !hubStateSubscription.isUnsubscribed()) {
            return;
        }
        this.subscriptions.add(hubStateSubscription = setupUtility.getStateObservable()
                .compose(schedulers.ioTransformer())
                .subscribe(new Action1<HubState>() {
                    @Override
                    public void call(HubState hubState) {
                        handleHubState(hubState);
                    }

                    public void handleHubState(HubState hubState) {
                        // An ERROR emission matters only when a manual update is required, which
                        // counts as a timeout; other errors leave the screen alone. A non-error
                        // emission whose state type is UPDATED calls onHubActive.
                        if (hubState.getEmittedStatus() == HubState.EmittedValueStatus.ERROR) {
                            if (isManualUpdateRequired()) {
                                hasActivationTimeOutOccurred = true;
                                getView().setAbortDialogVisible(true);
                                getView().showTimeoutError();
                            } else if (setupUtility.getErrorState() == HubSetupUtility.HubErrorState.GENERIC_ERROR_STATE) {
                                // generic errors are not handled here
                            }
                        } else if (hubState.getStateType() == HubState.HubStateType.UPDATED) {
                            onHubActive();
                        }
                    }
                }));
    }

    /**
     * A non-manual path subscribes through subscribeHubState, which keeps a single active
     * subscription.
     */
    void showActivatingState() {
        // A required manual update counts as a timeout, so the end of the pulse shows the timeout
        // screen and the abort dialog stays up.
        if (isManualUpdateRequired()) {
            hasActivationTimeOutOccurred = true;
            getView().setAbortDialogVisible(true);
            getView().showTimeoutError();
        } else {
            subscribeHubState();
            // Checks the status once right after subscribing, covering a hub that already reached
            // UPDATED before the stream emitted.
            if (setupUtility.getActivationStatus() == HubSetupUtility.ActivationStatus.UPDATED) {
                onHubActive();
            }
        }

    }

    /**
     * An abort dialog that is showing or has been dismissed takes precedence: the pulse restarts
     * and both flags are ignored. Otherwise a timeout shows the timeout screen, and no timeout
     * resets the view and hands wasRetry to onActivationRetry. Example: a finished success
     * animation with no dialog gives resetView, then onActivationRetry(true).
     */
    void handleAbortVisibility(boolean timeoutOccured, boolean wasRetry) {
        if (abortDialogProvider.isShowing() || abortDialogProvider.isDismissed()) {
            getView().showPulsingAnimation();
        } else {
            if (!timeoutOccured) {
                getView().resetView();
                onActivationRetry(wasRetry);
            } else {
                showTimeoutScreen();
            }
        }

    }

    /**
     * Calls getState() without a null check, so it must only run once the utility has a state. It
     * needs both the NEEDS_UPDATE state type and the MANUAL_UPDATE_REQUIRED error state to return
     * true.
     */
    boolean isManualUpdateRequired() {
        return
                setupUtility.getState().getStateType() == HubState.HubStateType.NEEDS_UPDATE &&
                        setupUtility.getErrorState() == HubSetupUtility.HubErrorState.MANUAL_UPDATE_REQUIRED;
    }

    /**
     * Apart from restore, the only way this class sets SUCCESS_ANIMATION_FINISHED; the other
     * states are set by the pulsing callbacks and showTimeoutScreen.
     */
    public void setAnimationState(AnimationState animationState) {
        currentAnimationState = animationState;
    }
}
