/*
 * Runs the app-migration screen for one location. When the arguments already carry a status, it
 * only shows that status. Otherwise reload starts a chain of Smart Home Monitor checks before
 * migrating: it finds the solution smart app id, then reads the arm state, then looks for open
 * incidents. Step two, three or four hands control to the user, and every failure along the chain
 * falls through to startMigration. startMigration then polls the migration status until it leaves
 * IN_PROGRESS. shmSmartAppId and shmMonitor are stored by earlier callbacks and read by later
 * requests, so the chain's order must be kept.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.RetryWithDelay;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.appmigration.AppMigrationCounts;
import fenrero.models.appmigration.AppMigrationStatistic;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.appmigration.ShmArmState;
import fenrero.models.dashboard.IncidentType;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.dashboard.SmartHomeMonitorApp;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AppMigrationProcessPresenter extends BaseFragmentPresenter<AppMigrationProcessPresentation> implements
        EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader {

    /**
     * Set only by onSmartAppIdLoaded. fetchInitialShmData, dismissAllIncidents and disarmShm all
     * read it, so they need that callback to have run first.
     */
    String shmSmartAppId;
    /**
     * Stored only when the loaded monitor has an incident. dismissAllIncidents reads it, so
     * dismissIncidents must not run before onShmLoaded has stored it.
     */
    SmartHomeMonitor shmMonitor;
    PresenterDataHelper dataHelper;
    /**
     * Recorded by onStart and read by onBackPressed to tell a status-only screen from a live
     * migration.
     */
    boolean statusPresent = false;

    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final AppMigrationArguments arguments;
    private final AppMigrationManager appMigrationManager;
    private final DataAwareFragmentDelegate dataAwareDelegate;
    private final NetworkChangeReceiver networkChangeReceiver;

    @Inject
        public AppMigrationProcessPresenter(AppMigrationProcessPresentation presentation, SubscriptionManager subscriptionManager,
                DataAwareFragmentDelegate dataAwareDelegate, NetworkChangeReceiver networkChangeReceiver,
                CommonSchedulers schedulers, FenreRo fenreRo, AppMigrationArguments arguments, AppMigrationManager appMigrationManager) {
        super(presentation);
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.arguments = arguments;
        this.appMigrationManager = appMigrationManager;
        this.dataAwareDelegate = dataAwareDelegate;
        this.networkChangeReceiver = networkChangeReceiver;

        // The presenter passes itself as the DataLoader, so the helper's loading is routed back to
        // reload and hasData.
        this.dataHelper = new PresenterDataHelper(dataAwareDelegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Before any status arrives, the step message and a disabled button are the initial state.
        getView().setStepMessage(2131296706, arguments.getLocationName());
        getView().setButtonEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A status in the arguments means nothing is loaded and no network observer is registered;
        // the screen only renders that status.
        final Optional<AppMigrationStatus> status = arguments.getStatus();
        if (status.isPresent()) {
            statusPresent = true;
            showStatus(status.get());
        } else {
            statusPresent = false;
            // refresh runs before the new subscriptions are added, because onStop unsubscribed
            // everything the last time the screen stopped.
            subscriptionManager.refresh();
            dataHelper.onStart();
            observeNetwork();
            dataHelper.loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This also stops any status polling or SHM request in flight; onStart must reload to
        // resume.
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override
    public boolean hasData() {
        // Always reporting no data means the helper has no cached state to show.
        return false;
    }

    @Override
    public void reload() {
        // Entry point of the SHM pre-check chain that ends in startMigration.
        fetchSolutionSmartAppId();
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Emits exactly one null once every dismiss request has completed. With no matching apps, the
     * merge of an empty list completes at once, so onNext still fires a single time. An error from
     * any request skips the null and ends the stream with that error. Duplicate app names produce
     * duplicate requests.
     */
    Observable<Void> dismissAllIncidents() {
        List<Observable<Void>> dismissIncidents = new ArrayList<>();
        // A name that matches no IncidentType constant adds no request. Matched types other than
        // the three below add no request either.
        for (SmartHomeMonitorApp incident : shmMonitor.getCurrentApps()) {
            IncidentType type;
            try {
                type = IncidentType.valueOf(incident.getName());
            } catch (IllegalArgumentException e) {
                continue;
            }
            switch (type) {
                case SECURITY:
                    dismissIncidents.add(fenreRo.dismissIncidents(arguments.getLocationId(), shmSmartAppId, IncidentType.SECURITY));
                    break;
                case SMOKE:
                    dismissIncidents.add(fenreRo.dismissIncidents(arguments.getLocationId(), shmSmartAppId, IncidentType.SMOKE));
                    break;
                case LEAKS:
                    dismissIncidents.add(fenreRo.dismissIncidents(arguments.getLocationId(), shmSmartAppId, IncidentType.LEAKS));
                    break;
            }
        }
        // ignoreElements drops the request results, and concatWith appends the single completion
        // signal the subscriber waits for.
        return Observable.merge(dismissIncidents).ignoreElements().concatWith(Observable.<Void>just(null));
    }

    /**
     * Used by repeatWhen. Each completion of the status request is delayed by
     * APP_MIGRATION_CHECK_STATUS_DELAY seconds before the request is resubscribed, giving a poll
     * every 5 s.
     */
    Func1<? super Observable<? extends Void>, ? extends Observable<?>> repeatDelayFunc() {
        return new Func1<Observable<? extends Void>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Void> observable) {
                return observable.delay(APP_MIGRATION_CHECK_STATUS_DELAY, TimeUnit.SECONDS);
            }
        };
    }

    /**
     * Used by the status poll and by disarmShm; it is built with SHM_INCIDENT_RETRY_ATTEMPTS (3)
     * and SHM_INCIDENT_RETRY_DELAY_SECONDS (5).
     */
    Func1<Observable<? extends Throwable>, Observable<?>> retryFunc() {
        return new RetryWithDelay.Builder()
                .setMaxRetries(SHM_INCIDENT_RETRY_ATTEMPTS)
                .setTimeUnit(TimeUnit.SECONDS)
                .setRetryDelay(SHM_INCIDENT_RETRY_DELAY_SECONDS)
                .build();
    }

    void checkShmArmed() {
        subscriptionManager.add(fenreRo.getShmArmState(arguments.getLocationId())
                .map(new Func1<ShmArmState, Boolean>() {
                    @Override
                    public Boolean call(ShmArmState state) {
                        // Only ARMED_AWAY and ARMED_STAY count as armed. Every other state, null
                        // included, maps to false and leads on to the incident check.
                        return state == ShmArmState.ARMED_AWAY || state == ShmArmState.ARMED_STAY;
                    }
                })
                .compose(schedulers.<Boolean>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean armed) {
                        onArmStateResult(armed);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onArmStateError(error);
                    }
                }));
    }

    /**
     * Requires shmSmartAppId from onSmartAppIdLoaded.
     */
    void fetchInitialShmData() {
        subscriptionManager.add(fenreRo.getInitialShmData(arguments.getLocationId(), shmSmartAppId)
                .compose(schedulers.<SmartHomeMonitor>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<SmartHomeMonitor>() {
                    @Override
                    public void onNext(SmartHomeMonitor monitor) {
                        onShmLoaded(monitor);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onIncidentsError(error);
                    }
                }));
    }

    void fetchSolutionSmartAppId() {
        subscriptionManager.add(fenreRo.loadDashboard(arguments.getLocationId())
                .map(new Func1<List<PlusModule>, Optional<String>>() {
                    @Override
                    public Optional<String> call(List<PlusModule> plusModules) {
                        // Returns the id of the first SOLUTION module only; if that module has no
                        // installed id, later modules are not examined. An empty list or no
                        // SOLUTION module yields absent.
                        for (PlusModule plusModule : plusModules) {
                            if (plusModule.getModuleType() == PlusModule.PlusModuleType.SOLUTION) {
                                return plusModule.getInstalledSmartAppId();
                            }
                        }
                        return Optional.absent();
                    }
                })
                .compose(schedulers.<Optional<String>>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<Optional<String>>() {
                    @Override
                    public void onNext(Optional<String> smartAppId) {
                        // An absent id arrives as null, which onSmartAppIdLoaded treats like an
                        // empty string and answers by starting the migration directly.
                        onSmartAppIdLoaded(smartAppId.orNull());
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onSmartAppIdError(error);
                    }
                }));
    }

    /**
     * Called for status arguments and for each poll result. DONE and INCOMPLETE show the retry
     * control, and only INCOMPLETE turns on loading. IN_PROGRESS and any unlisted value keep both
     * off. Progress counts finished items, successes plus failures, across routines, SHM and
     * devices. Example: routines 2 ok, 1 failed, 5 total; SHM 1 ok, 0 failed, 1 total; devices 0,
     * 0, 2 total. That gives completed 4 of 8, progress 50, and errors true, which enables the
     * button.
     */
    void showStatus(AppMigrationStatus status) {
        getView().setCancelable(false);
        boolean action = false;
        boolean button = false;
        final int header;
        final int subheader;
        // header and subheader are string resources
        switch (status.getStatus()) {
            case DONE:
                header = 2131296742;
                subheader = 2131296705;
                action = false;
                button = true;
                break;
            case INCOMPLETE:
                header = 2131296744;
                subheader = 2131296707;
                action = true;
                button = true;
                break;
            case IN_PROGRESS:
            default:
                header = 2131296743;
                subheader = 2131296706;
                break;
        }
        final AppMigrationStatistic routines = status.getAppMigrationResults().getRoutineMigrationStatistic();
        final AppMigrationStatistic shm = status.getAppMigrationResults().getShmMigrationStatistic();
        final AppMigrationStatistic devices = status.getAppMigrationResults().getLcmMigrationStastistic();

        final int completed = (routines.getSuccessCount() + routines.getFailureCount()) +
                (shm.getSuccessCount() + shm.getFailureCount()) +
                (devices.getSuccessCount() + devices.getFailureCount());
        final int total = routines.getTotalCount() + shm.getTotalCount() + devices.getTotalCount();
        final boolean errors = routines.getFailureCount() > 0 || shm.getFailureCount() > 0 || devices.getFailureCount() > 0;
        getView().setStepMessage(subheader, arguments.getLocationName());
        getView().setStepTitle(header);
        updateProgress(completed, total);
        getView().showStatus(status);
        getView().setLoading(action);
        getView().setRetryVisible(button);
        getView().setButtonEnabled(errors);
        // Each shown status is also passed to the manager for this location.
        appMigrationManager.updateStatus(arguments.getLocationId(), status);
    }

    void observeNetwork() {
        subscriptionManager.add(networkChangeReceiver.connectivityChanges()
                .compose(schedulers.<Boolean>ioTransformer())
                .subscribe(new OnNextObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isConnected) {
                        // The network-error indicator is the inverse of connectivity.
                        onNetworkStateChanged(isConnected);
                    }
                }));
    }

    public boolean onBackPressed() {
        boolean returnValue;
        // For a status-only screen false is returned and nothing is shown; otherwise the
        // completion view is shown and true is returned.
        if (statusPresent) {
            returnValue = false;
        } else {
            getView().showCompletion();
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Both success and failure continue to startMigration, so a failed dismissal never blocks the
     * migration.
     */
    public void dismissIncidents() {
        subscriptionManager.add(dismissAllIncidents()
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onIncidentsDismissed();
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onDismissIncidentsError(error);
                    }
                }));
    }

    public void onStartMigrationClicked() {
        startMigration();
    }

    /**
     * A response whose intrusion state is absent or not DISARM becomes an IllegalStateException.
     * retryWhen then resends the whole update request. Whether it ends in success or in exhausted
     * retries, the migration is started.
     */
    public void disarmShm() {
        subscriptionManager.add(fenreRo.updateShmIntrusionState(arguments.getLocationId(), shmSmartAppId, SmartHomeMonitor.IntrusionState.DISARM)
                .flatMap(new Func1<Intrusion, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Intrusion intrusion) {
                        final Optional<SmartHomeMonitor.IntrusionState> state = intrusion.getIntrusionState();
                        if (state.isPresent() && state.get() == SmartHomeMonitor.IntrusionState.DISARM) {
                            return Observable.just(true);
                        } else {
                            return Observable.error(new IllegalStateException("SHM is not Disarmed"));
                        }
                    }
                })
                .retryWhen(retryFunc())
                .compose(schedulers.<Boolean>ioTransformer())
                .subscribe(new OnNextObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isDisarmed) {
                        onDisarmResult(isDisarmed);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onDisarmError(error);
                    }
                }));
    }

    public void onCloseClicked() {
        getView().showProcessing();
    }

    public void onEndNowClicked() {
        getView().trackEvent("App Migration", "appmig_landing_migration_timeout_end_action", "'End now' on the migration timed out error dialog is clicked");
        getView().cancel();
    }

    public void onRetryClicked() {
        getView().trackEvent("App Migration", "appmig_landing_migration_timeout_retry_action", "'Retry' on the migration timed out error dialog is clicked");
        // Restarts the full poll from the step-four dialog rather than resuming the stopped
        // subscription.
        fetchMigrationStatus();
    }

    void onDisarmError(@Nonnull Throwable error) {
        Timber.d(error, "Failed to disarm SHM");
        startMigration();
    }

    void onDisarmResult(boolean disarmed) {
        if (!disarmed) {
            Timber.e("Failed to Disarm SHM");
        }
        startMigration();
    }

    void onDismissIncidentsError(RetrofitError error) {
        Timber.d(error, "Failed to dismiss SHM Incidents");
        startMigration();
    }

    void onIncidentsDismissed() {
        startMigration();
    }

    public void onContactClicked() {
        getView().showContactSupport(arguments.getLocationId(), timestamp());
    }

    public void onFaqClicked() {
        getView().trackEvent("App Migration", "appmig_landing_FAQ_link_action", "clicking FAQ link");
        getView().finishProcess();
    }

    void onStatusError(RetrofitError error) {
        Timber.d(error, "Failed to get App Migration Status");
        // Timeout causes lead to step four with its Retry and End now actions; any other error
        // cancels the screen.
        if (error.getCause() instanceof TimeoutException) {
            getView().showStepFour();
        } else {
            getView().cancel();
        }
    }

    void onStatusLoaded(AppMigrationStatus status) {
        showStatus(status);
    }

    void onArmStateError(@Nonnull RetrofitError error) {
        Timber.d(error, "Failed to fetch SHM Arm State");
        startMigration();
    }

    /**
     * When armed, step two is shown and the chain waits for the user (disarmShm); when disarmed,
     * it moves on to the incident check.
     */
    void onArmStateResult(boolean isArmed) {
        if (isArmed) {
            getView().showStepTwo();
        } else {
            fetchInitialShmData();
        }
    }

    void onIncidentsError(@Nonnull RetrofitError error) {
        Timber.e("Failed to fetch SHM for Incidents");
        startMigration();
    }

    void onShmLoaded(@Nonnull SmartHomeMonitor shm) {
        // With an incident, step three is shown and the chain waits for dismissIncidents;
        // otherwise the migration starts at once.
        if (shm.hasIncident()) {
            shmMonitor = shm;
            getView().showStepThree();
        } else {
            startMigration();
        }
    }

    void onSmartAppIdError(RetrofitError error) {
        Timber.d(error, "Failed to get SHM SmartAppId");
        startMigration();
    }

    void onSmartAppIdLoaded(String smartAppId) {
        // Both null and empty ids skip every SHM step and start the migration directly.
        if (Strings.isNullOrEmpty(smartAppId)) {
            Timber.e("Failed to fetch SHM SmartAppId");
            startMigration();
        } else {
            shmSmartAppId = smartAppId;
            checkShmArmed();
        }
    }

    public void onDidNotCompleteNextClicked() {
        getView().trackEvent("App Migration", "appmig_landing_didnotcomplete_next_action", "Tapping of Next button when migration did not complete");
        getView().cancel();
    }

    void onNetworkStateChanged(Boolean isConnected) {
        dataAwareDelegate.setNetworkErrorVisible(!isConnected);
    }

    void onStartError(RetrofitError error) {
        Timber.d(error, "Failed to start app migration");
        // A failed start still shows the completion view; no status polling happens.
        getView().showComplete();
    }

    void onCountsLoaded(AppMigrationCounts counts) {
        // Progress begins at zero over the sum of the three counts. For example, 3 + 1 + 4 gives 0
        // of 8, which is 0 percent.
        updateProgress(0, counts.getLockCodeManagementCount() + counts.getSmartHomeMonitorCount() + counts.getRoutinesCount());
        fetchMigrationStatus();
    }

    public void onHelpClicked() {
        getView().showContactSupport(arguments.getLocationId(), timestamp());
    }

    /**
     * Each request times out after 5 s, and a failure is retried by retryFunc before onStatusError
     * sees it. A successful response completes the request, which repeatWhen resubscribes 5 s
     * later. takeUntil passes on the first non-IN_PROGRESS status and then ends the poll, so that
     * final status is still shown.
     */
    void fetchMigrationStatus() {
        subscriptionManager.add(fenreRo.getAppMigrationStatus(arguments.getLocationId())
                .timeout(APP_MIGRATION_CHECK_TIMEOUT, TimeUnit.SECONDS)
                .retryWhen(retryFunc())
                .repeatWhen(repeatDelayFunc())
                .takeUntil(new Func1<AppMigrationStatus, Boolean>() {
                    @Override
                    public Boolean call(AppMigrationStatus status) {
                        return status.getStatus() != AppMigrationStatus.Status.IN_PROGRESS;
                    }
                })
                .compose(schedulers.<AppMigrationStatus>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<AppMigrationStatus>() {
                    @Override
                    public void onNext(AppMigrationStatus status) {
                        onStatusLoaded(status);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onStatusError(error);
                    }
                }));
    }

    void startMigration() {
        subscriptionManager.add(fenreRo.startAppMigration(arguments.getLocationId())
                .compose(schedulers.<AppMigrationCounts>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<AppMigrationCounts>() {
                    @Override
                    public void onNext(AppMigrationCounts counts) {
                        onCountsLoaded(counts);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onStartError(error);
                    }
                }));
    }

    /**
     * Float division keeps fractions. For example, 3 of 12 gives 25.0, shown as 25. A total of 0
     * with 0 completed gives NaN, which the int cast turns into 0.
     */
    void updateProgress(int completed, int total) {
        final float percent = (completed / (float) total) * 100;
        getView().setButtonText((int) percent);
    }

    /**
     * These constants give the per-request timeout of the status poll, the retry delay and attempt
     * limit used by retryFunc, and the pause between polls.
     */
    private static final long APP_MIGRATION_CHECK_TIMEOUT = 5L; //seconds
    private static final long SHM_INCIDENT_RETRY_DELAY_SECONDS = 5L;
    private static final int SHM_INCIDENT_RETRY_ATTEMPTS = 3;
    private static final long APP_MIGRATION_CHECK_STATUS_DELAY = 5L; //seconds
}
