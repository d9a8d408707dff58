/*
 * Holds the dashboard card state for a security monitor module and pushes it to a
 * SmartHomeMonitorView as a ViewModel built on each bind. That state is the intrusion mode, how
 * the mode control is shown, the alarm flag, and the edit and drag flags. The constructor seeds
 * the state from a SmartHomeMonitor without notifying. onStart then listens for intrusion-mode and
 * solution-summary events, and updateIntrusionState sends a chosen mode to the server. Every Rx
 * subscription goes into the shared SubscriptionManager, which onStart refreshes and onStop
 * clears, and each state change ends with notifyUpdate.
 */
package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.google.gson.reflect.TypeToken;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.dashboard.view.IntrusionStateView;
import com.bratelor.android.dashboard.view.SmartHomeMonitorView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.RetryWithDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.dashboard.SmartHomeMonitorApp;
import fenrero.models.dashboard.SolutionSummary;
import fenrero.models.event.Event;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SmartHomeMonitorDataBinder extends DataBinder<SmartHomeMonitorView> implements Draggable, Editable, IntrusionStateUpdater {

    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ClientConnManager clientConnManager;
    @Inject MaxDurationDelay maxDurationDelay;
    @Inject AppMigrationManager appMigrationManager;
    @Inject LocationManager locationManager;

    /**
     * These five fields are read and written directly by SmartHomeMonitorDataBinder$$Icepick in
     * the same package, so they need package access and must keep types it can put in a Bundle.
     */
    @State boolean inEditMode;
    @State SmartHomeMonitor.IntrusionState intrusionState;
    @State IntrusionStateView.IntrusionStateViewState intrusionStateViewState;
    @State boolean isAlarm;
    @State boolean isDragging;

    /**
     * Holds only the latest initial-data request from checkInjected, so the next call can cancel
     * it before starting another.
     */
    private Subscription subscription = Subscriptions.empty();
    private final PlusModule plusModule;

    /**
     * The monitor is applied with notify set to false because no view can be bound to a binder
     * that is still being constructed.
     */
    public SmartHomeMonitorDataBinder(PlusModule plusModule, SmartHomeMonitor smartHomeMonitor) {
        this.plusModule = plusModule;
        applyMonitor(smartHomeMonitor, false);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(plusModule.getModuleId());
    }

    @Override
    protected void onBind(SmartHomeMonitorView smartHomeMonitorView) {
        smartHomeMonitorView.updateState(buildViewModel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The manager is refreshed before the two event subscriptions are added, and onStop's
        // unsubscribeAll ends them together with any pending intrusion update or initial-data
        // request.
        subscriptionManager.refresh();
        subscribeToIntrusionModeChanges();
        subscribeToSolutionSummaries();
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectSmartHomeMonitorDataBinder(this);
    }

    @Override
    public void setEditMode(boolean inEditMode, long delay) {
        // Only a real change triggers an update, and delay is not used here; for example,
        // setEditMode(true, 300) called twice in a row notifies once.
        if (this.inEditMode != inEditMode) {
            this.inEditMode = inEditMode;
            notifyUpdate();
        }
    }

    @Override
    public void setDragging(boolean isDragging) {
        // As with edit mode, repeating the same drag value causes no extra update.
        if (this.isDragging != isDragging) {
            this.isDragging = isDragging;
            notifyUpdate();
        }
    }

    /**
     * Returns true only when migration is enabled, a location id is stored and the cached status
     * for that location reports more than zero failures for this monitor. Otherwise it returns
     * false without reading the cache.
     */
    private boolean hasMigrationFailure () {
        AppMigrationStatus shmAppStatus = null;
        int failureCount = 0;

        //Code should only be attempted when migration is enabled and the location id can be retrieved
        if (appMigrationManager.isAppMigrationEnabled() && locationManager.getStoredLocationId().isPresent()) {
            String locationId = locationManager.getStoredLocationId().get();
            AppMigrationStatus status = appMigrationManager.getCachedStatus(locationId);
            shmAppStatus = status;
            failureCount = status.getAppMigrationResults().getShmMigrationStatistic().getFailureCount();
        }

        // Both values are set only inside the branch above, so a cached failure count of 2 gives
        // true, while a count of 0 or a skipped branch gives false.
        return (shmAppStatus != null && failureCount > 0);

    }

    /**
     * The migration flag is recomputed on every build rather than stored, so it is not saved with
     * the state and reflects the cache at bind time.
     */
    private SmartHomeMonitorView.ViewModel buildViewModel() {
        boolean hasMigrationFailure = hasMigrationFailure();
        return new SmartHomeMonitorView.ViewModel(
                plusModule,
                intrusionState,
                intrusionStateViewState,
                isAlarm,
                inEditMode,
                isDragging,hasMigrationFailure);
    }

    /**
     * Shows RETRYING, cancels any earlier initial-data request and fetches the monitor again. A
     * result flows through onInitialData into applyMonitor with notification, which replaces the
     * alarm, intrusion and view state together. It is called after a failed intrusion update.
     */
    void checkInjected() {
        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.RETRYING;
        notifyUpdate();

        // Guava's Optional.get throws IllegalStateException when the module has no installed app
        // id, so this path requires one.
        final String appId = plusModule.getInstalledSmartAppId().get();
        subscription.unsubscribe();
        subscription =
                fenreRo
                        .getInitialShmData(appId)
                        .compose(maxDurationDelay.createTransformer(500))
                        .retryWhen(new RetryWithDelay.Builder()
                                .setRetryDelay(10000).setTimeUnit(TimeUnit.MILLISECONDS)
                                .setMaxRetries(Integer.MAX_VALUE)
                                .setOnRetry(new Action0() {
                                    @Override
                                    public void call() {
                                        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.RETRYING;
                                        notifyUpdate();
                                    }
                                })
                                .setOnFailure(new Action0() {
                                    @Override
                                    public void call() {
                                        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.ERROR;
                                        notifyUpdate();
                                    }
                                })
                                .build())
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<SmartHomeMonitor>() {
                            @Override
                            public void onNext(SmartHomeMonitor smartHomeMonitor) {
                                onInitialData(smartHomeMonitor);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                onInitialDataError(error);
                            }
                        });

        // The subscription is kept both in the field, so the next call can cancel it, and in the
        // manager, so onStop ends it.
        subscriptionManager.add(subscription);
    }

    void subscribeToIntrusionModeChanges() {
        subscriptionManager.add(clientConnManager.observeEvents()
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        // An event passes only if its name is intrusionModeChange in any letter
                        // case and its installed app id equals this module's. If the module has no
                        // app id, the comparison is against null, so no event passes.
                        return "intrusionModeChange".equalsIgnoreCase(event.getName().orNull()) &&
                                event.getInstalledSmartAppId().or("").equals(plusModule.getInstalledSmartAppId().orNull());
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        onIntrusionModeChange(event);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onIntrusionModeError(error);
                    }
                }));
    }

    void subscribeToSolutionSummaries() {
        subscriptionManager.add(clientConnManager.observeEvents()
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        // This keeps app-sourced solution-summary events for this module's
                        // installed app id, using the same id rule as the intrusion-mode filter.
                        return event.getEventSource() == Event.EventSource.APP &&
                                event.getEventType() == Event.EventType.SOLUTION_SUMMARY &&
                                event.getInstalledSmartAppId().or("").equals(plusModule.getInstalledSmartAppId().orNull());
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        onSolutionSummaryEvent(event);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onSummaryError(error);
                    }
                }));
    }

    void onInitialDataError(RetrofitError error) {
        Timber.d(error, "Error occurred when retrieving initial data");
    }

    void onInitialData(SmartHomeMonitor monitor) {
        onMonitorUpdated(monitor);
    }

    void onIntrusionModeError(RetrofitError error) {
        Timber.d(error, "Error while monitoring SHM Intrusion events");
    }

    /**
     * An event value that Intrusion cannot map gives a null intrusion state, and the view state is
     * left as it was.
     */
    void onIntrusionModeChange(Event event) {
        intrusionState = Intrusion.getIntrusionState(event.getValue()).orNull();
        notifyUpdate();
    }

    void onSummaryError(RetrofitError error) {
        Timber.d(error, "Error while monitoring SHM Summary events");
    }

    /**
     * The event payload is parsed as a list of SolutionSummary. A missing or unparseable payload
     * changes nothing, while a parsed list sets the alarm flag from SmartHomeMonitor.isIncident.
     */
    void onSolutionSummaryEvent(Event event) {
        Optional<List<SolutionSummary>> summaryOptional = fenreRo.parseEventData(new TypeToken<List<SolutionSummary>>() {}.getType(), event);
        if (summaryOptional.isPresent()) {
            isAlarm = SmartHomeMonitor.isIncident(summaryOptional.get());
            notifyUpdate();
        }
    }

    /**
     * A failed update falls back to a full reload. That resets the view to RETRYING and overwrites
     * the mode shown optimistically by updateIntrusionState with the one the server returns.
     */
    void onIntrusionUpdateError(RetrofitError error) {
        Timber.d(error, "Error while trying to update Intrusion state");
        checkInjected();
    }

    /**
     * The server's reported mode replaces the optimistic one, and the control returns to SELECTED.
     */
    void onIntrusionUpdated(Intrusion it) {
        intrusionState = it.getIntrusionState().orNull();
        intrusionStateViewState = IntrusionStateView.IntrusionStateViewState.SELECTED;
        notifyUpdate();
    }

    @Override
    public void updateIntrusionState(SmartHomeMonitor.IntrusionState state) {
        intrusionState = state;
        intrusionStateViewState =
                intrusionStateViewState == IntrusionStateView.IntrusionStateViewState.ERROR
                        ? IntrusionStateView.IntrusionStateViewState.ERROR_PROCESSING
                        : IntrusionStateView.IntrusionStateViewState.SELECTED_PROCESSING;
        notifyUpdate();

        final String installedAppId = plusModule.getInstalledSmartAppId().get();
        subscriptionManager.add(fenreRo
                        .updateShmIntrusionState(installedAppId, state)
                        .compose(maxDurationDelay.createTransformer(500))
                        .flatMap(new Func1<Intrusion, Observable<Intrusion>>() {
                            @Override
                            public Observable<Intrusion> call(Intrusion it) {
                                // A reply without an intrusion state is turned into an error, so
                                // onIntrusionUpdated always receives a present state and an empty
                                // reply takes the reload path in onIntrusionUpdateError.
                                if (it.getIntrusionState().isPresent()) {
                                    return Observable.just(it);
                                }
                                return Observable.error(RetrofitError.unexpectedError(new IllegalArgumentException("Intrusion state cannot be null!")));
                            }
                        })
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<Intrusion>() {
                            @Override
                            public void onNext(Intrusion intrusion) {
                                onIntrusionUpdated(intrusion);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                onIntrusionUpdateError(error);
                            }
                        }));
    }
    void onMonitorUpdated(SmartHomeMonitor monitor) {
        applyMonitor(monitor, true);
    }

    /**
     * Derives all three display fields from one monitor snapshot. If there is no security app or
     * its intrusion has no state, the mode is null and the view shows ERROR; otherwise it shows
     * SELECTED with that mode.
     */
    void applyMonitor(SmartHomeMonitor monitor, boolean notify) {
        isAlarm = monitor.hasIncident();

        final SmartHomeMonitorApp app = monitor.getSecurityApp().orNull();
        intrusionState = (app != null ? app.getIntrusion().getIntrusionState().orNull() : null);
        intrusionStateViewState = intrusionState == null ?
                IntrusionStateView.IntrusionStateViewState.ERROR :
                IntrusionStateView.IntrusionStateViewState.SELECTED;

        // Only the constructor passes false; updates from the initial-data request pass true.
        if (notify) {
            notifyUpdate();
        }
    }
}
