/*
 * Drives a paged landing flow and, when continue is tapped, a chain of asynchronous checks before
 * handing off to the migration. The chain takes the migration status (from the arguments, else
 * fetched), then the smart app id of the first SOLUTION dashboard module, then the arm state, then
 * the initial monitor data. Each step's callback decides whether to stop on a page, end in
 * openFaq, or start the next fetch. Every network call is registered with the subscription
 * manager. The smartAppId and shm fields carry results forward, so disarmShm and dismissIncidents
 * work only after the chain has set them.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.view.AppMigrationInfoPageView;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.RetryWithDelay;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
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

/**
 * Listens to the pager only to spot the last page; button, menu and touch events arrive through
 * the public handlers below.
 */
public class AppMigrationInfoPresenter extends BaseFragmentPresenter<AppMigrationInfoPresentation>
        implements ViewPager.OnPageChangeListener, AppMigrationInfoPageView.AppMigrationInfoPageListener {

    private final AppMigrationArguments arguments;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;

    /**
     * Holds every PageType constant in declaration order, so the enum order is the page order and
     * its size fixes which index counts as the last page.
     */
    List<AppMigrationManager.PageType> pageTypes;

    @Inject public AppMigrationInfoPresenter(AppMigrationInfoPresentation presentation, AppMigrationArguments arguments, SubscriptionManager subscriptionManager, CommonSchedulers schedulers, FenreRo fenreRo) {
        super(presentation);

        this.arguments = arguments;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;

        // Arrays.asList gives a fixed-size list, so the page count cannot change after
        // construction.
        pageTypes = Arrays.asList(AppMigrationManager.PageType.values());
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The page list is handed over only once the view exists, since the presentation has
        // nothing to show it on before then.
        getPresentation().showPageTypes(pageTypes);
    }

    // Flag to indicate that last page has be seen by the user
    boolean finished = false;

    // Cached Data
    SmartHomeMonitor shm;
    /**
     * Stays null until onSmartAppIdLoaded receives a non-empty id; fetchShmData, disarmShm and
     * dismissIncidents all pass it to the service.
     */
    String smartAppId;
    /**
     * On ACTION_UP its negated value goes to setHeaderText, and it is then reset to 0.
     */
    int dragOffset = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Not used
    }

    @Override
    public void onPageSelected(int position) {
        // Page callbacks can come before the view is created, and the presentation must not be
        // touched then.
        if(!isViewCreated()) return;
        checkLastPage(position);
    }

    void onLastPage() {
        // Set once and never cleared in this class, so it stays true after the first visit to the
        // last page.
        finished = true;
        getPresentation().showPageOne();
    }

    void checkLastPage(int position) {
        // Positions start at 0, so with four page types only position 3 counts as the last page.
        if(position == pageTypes.size() - 1) onLastPage();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Not used
    }

    /**
     * Returning true marks the back press as handled, so the host does not pop the screen and page
     * two is shown instead.
     */
    public boolean onBackPressed() {
        getPresentation().showPageTwo();
        return true;
    }

    void fetchAppMigrationStatus() {
        getPresentation().setContinueEnabled(true);

        // The status request is scoped to the subscription manager, so whatever manages that
        // manager's subscriptions also covers this request.
        subscriptionManager.add(fenreRo
                .getAppMigrationStatus(arguments.getLocationId())
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<AppMigrationStatus>() {
                    @Override public void onNext(AppMigrationStatus status) {
                        handleStatus(status);
                    }

                    @Override public void onError(RetrofitError error) {
                        onStatusError(error);
                    }

                    public void handleStatus(AppMigrationStatus status) {
                        onStatusLoaded(status);
                    }
                }));
    }

    /**
     * A failed status lookup does not stop the flow; it carries on as though no LCM_UNAVAILABLE
     * warning was present.
     */
    void onStatusError(RetrofitError error) {
        Timber.d(error, "Failed to fetch App Migration Status");
        fetchSmartAppId();
    }

    void onStatusLoaded(AppMigrationStatus status) {
        // LCM_UNAVAILABLE ends the chain on page three with continue disabled; every other
        // warning, including none, moves on to the smart app id.
        if(isLcmUnavailable(status)) {
            getPresentation().setContinueEnabled(false);
            getPresentation().showPageThree();
        } else {
            fetchSmartAppId();
        }
    }

    void fetchSmartAppId() {
        getPresentation().setContinueEnabled(true);

        final String locationId = arguments.getLocationId();

        subscriptionManager.add(fenreRo
                .loadDashboard(locationId)
                .map(new Func1<List<PlusModule>, Optional<String>>() {
                    @Override public Optional<String> call(List<PlusModule> modules) {
                        return findSmartAppId(modules);
                    }

                    // The first SOLUTION module wins, and its Optional is returned as is, so it
                    // may itself be absent. An empty list, or one with no SOLUTION module, gives
                    // absent; later SOLUTION modules are never read.
                    Optional<String> findSmartAppId(List<PlusModule> modules) {
                        for(PlusModule module : modules) {
                            if(module.getModuleType() == PlusModule.PlusModuleType.SOLUTION) {
                                return module.getInstalledSmartAppId();
                            }
                        }
                        // Not found in list of plus modules
                        return Optional.absent();
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Optional<String>>() {
                    @Override public void onNext(Optional<String> value) {
                        handleSmartAppId(value);
                    }

                    @Override public void onError(RetrofitError error) {
                        onSmartAppIdError(error);
                    }

                    void handleSmartAppId(Optional<String> maybeId) {
                        // An absent id becomes null, which onSmartAppIdLoaded handles the same way
                        // as an empty string.
                        onSmartAppIdLoaded(maybeId.orNull());
                    }
                }));
    }

    void onSmartAppIdError(RetrofitError error) {
        Timber.d(error, "Failed to get SHM SmartAppId");
        getPresentation().setContinueEnabled(false);
        openFaq();
    }

    void onSmartAppIdLoaded(String smartAppId) {
        // Both null and "" end the chain in the FAQ hand-off with continue disabled.
        if(Strings.isNullOrEmpty(smartAppId)) {
            Timber.e("Failed to fetch SHM SmartAppId");
            getPresentation().setContinueEnabled(false);
            openFaq();
        } else {
            // Cached before the arm-state fetch because every later request in the chain needs it.
            this.smartAppId = smartAppId;
            fetchArmState();
        }
    }

    void fetchArmState() {
        subscriptionManager.add(fenreRo
                        .getShmArmState(arguments.getLocationId()) // FenreRo Call
                        .map(new Func1<ShmArmState, Boolean>() {
                            @Override public Boolean call(ShmArmState state) {
                                return isArmed(state);
                            }
                            // Determine if it's either arm state
                            Boolean isArmed(ShmArmState state) {
                                // Only these two states count as armed; any other value, null
                                // included, maps to false and lets the chain go on to the monitor
                                // data.
                                return state == ShmArmState.ARMED_AWAY || state == ShmArmState.ARMED_STAY;
                            }
                        })
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<Boolean>() {
                            @Override public void onNext(Boolean value) {
                                handleArmState(value);
                            }

                            @Override public void onError(RetrofitError error) {
                                onArmStateError(error);
                            }

                            void handleArmState(Boolean value) {
                                onArmStateLoaded(value);
                            }
                        })
        );
    }

    void onArmStateError(@Nonnull RetrofitError error) {
        Timber.d(error, "Failed to fetch SHM Arm State");
        getPresentation().setContinueEnabled(false);
        openFaq();
    }

    void onArmStateLoaded(boolean armed) {
        // When armed, the chain stops on page four; onDisarmClicked can resume it through
        // disarmShm, which calls fetchShmData again on success.
        if(armed) {
            getPresentation().setContinueEnabled(false);
            getPresentation().showPageFour();
        } else fetchShmData();
    }

    /**
     * Reached from onArmStateLoaded when disarmed and from onDisarmSuccess, and it uses the cached
     * smartAppId in both cases.
     */
    void fetchShmData() {
        subscriptionManager.add(fenreRo
            .getInitialShmData(arguments.getLocationId(), smartAppId) // FenreRo Call
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<SmartHomeMonitor>() {
                @Override public void onNext(SmartHomeMonitor value) {
                    handleMonitor(value);
                }

                @Override public void onError(RetrofitError error) {
                    onShmError(error);
                }

                void handleMonitor(SmartHomeMonitor monitor) {
                    onShmLoaded(monitor);
                }
            })
        );
    }

    /**
     * Unlike the other error handlers, this one leaves the continue button in whatever state it
     * was already in.
     */
    void onShmError(@Nonnull RetrofitError error) {
        Timber.e("Failed to fetch SHM for Incidents");
        openFaq();
    }

    void onShmLoaded(@Nonnull SmartHomeMonitor shm) {
        // Continue ends up disabled whichever branch runs next.
        getPresentation().setContinueEnabled(false);

        if (shm.hasIncident()) {
            // shm is cached only when an incident exists, so dismissIncidents, which reads it,
            // depends on this branch having run first.
            this.shm = shm;
            getPresentation().showPageFive();
        } else {
            openFaq();
        }
    }

    Observable<Void> dismissIncidents() {
        final List<Observable<Void>> dismissals = new ArrayList<Observable<Void>>();

        // Adds one dismissal per current app whose name maps to SECURITY, SMOKE or LEAKS. Two apps
        // of the same type give two calls, and other types add nothing.
        for(SmartHomeMonitorApp app : shm.getCurrentApps()) {
            switch(IncidentType.from(app.getName())) {
                case SECURITY:
                    dismissals.add(fenreRo.dismissIncidents(arguments.getLocationId(), smartAppId, IncidentType.SECURITY));
                    break;
                case SMOKE:
                    dismissals.add(fenreRo.dismissIncidents(arguments.getLocationId(), smartAppId, IncidentType.SMOKE));
                    break;
                case LEAKS:
                    dismissals.add(fenreRo.dismissIncidents(arguments.getLocationId(), smartAppId, IncidentType.LEAKS));
                    break;
                default:
                    // noop
            }
        }

        // Merge subscribes to every dismissal at once. An empty list completes at once with no
        // items, which still counts as success for dismissAllIncidents.
        return Observable.merge(dismissals);
    }

    /**
     * Built with a limit of 3 retries and a delay of 5, in seconds.
     */
    Func1<Observable<? extends Throwable>, Observable<?>> createRetryPolicy() {
        return new RetryWithDelay.Builder()
                .setMaxRetries(3)
                .setTimeUnit(TimeUnit.SECONDS)
                .setRetryDelay(5L)
                .build();
    }

    void disarmShm() {
        subscriptionManager.add(fenreRo.updateShmIntrusionState(arguments.getLocationId(),
                smartAppId,
                SmartHomeMonitor.IntrusionState.DISARM
        ).flatMap(new Func1<Intrusion, Observable<Boolean>>() {
            @Override public Observable<Boolean> call(Intrusion intrusion) {
                return verifyDisarmed(intrusion);
            }

            public Observable<Boolean> verifyDisarmed(Intrusion intrusion) {
                // The disarm counts only when the returned intrusion state is present and equal to
                // DISARM.
                if(intrusion.getIntrusionState().isPresent() &&
                        intrusion.getIntrusionState().get() == SmartHomeMonitor.IntrusionState.DISARM) {
                    return Observable.just(true);
                }

                // This error goes to retryWhen, which resubscribes upstream and so sends the
                // update request again. Once the retry policy gives up, the error reaches
                // onDisarmError.
                return Observable.error(new IllegalStateException("SHM is not Disarmed"));
            }
        }).retryWhen(createRetryPolicy()).compose(schedulers.ioTransformer()).subscribe(new OnNextObserver<Boolean>() {
            @Override public void onNext(Boolean value) {
                    handleDisarmed(value);
                }

                @Override public void onError(Throwable error) {
                    onDisarmError(error);
                }

                // The emitted value is ignored; any emission counts as success.
                void handleDisarmed(Boolean aBoolean) {
                    onDisarmSuccess();
                }
        }));
    }

    void onDisarmSuccess() {
        // After a disarm, the monitor data is fetched again, just as on the not-armed path, to
        // check for incidents.
        fetchShmData();
    }

    void onDisarmError(@Nonnull Throwable throwable) {
        Timber.d(throwable, "Failed to disarm SHM");
        getPresentation().setContinueEnabled(false);
        openFaq();
    }

    public void dismissAllIncidents() {
        getPresentation().setContinueEnabled(true);

        subscriptionManager.add(dismissIncidents().compose(schedulers.ioTransformer()).subscribe(new RetrofitObserver<Void>() {
            // Items are ignored, and success is reported only from onCompleted, which fires after
            // every merged dismissal has completed. An error from any one of them goes to onError
            // instead.
            public void handleDismissed(Void result) { }

            @Override public void onNext(Void value) {
                handleDismissed(value);
            }

            @Override public void onError(RetrofitError error) {
                onDismissIncidentsError(error);
            }

            @Override public void onCompleted() {
                onDismissIncidentsSuccess();
            }
        }));
    }

    void onDismissIncidentsError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Failed to dismiss SHM Incidents");

        getPresentation().setContinueEnabled(false);

        // On failure this opens a URL from a string resource rather than going through openFaq, so
        // no tracking event is sent.
        getPresentation().openUrl(getPresentation().getString(2131296596));
    }

    void onDismissIncidentsSuccess() {
        getPresentation().setContinueEnabled(false);
        openFaq();
    }

    public void onDisarmClicked() {
        disarmShm();
    }

    public void onContinueClicked() {
        // A status already in the arguments is used directly, and only an absent one triggers a
        // network fetch.
        final  AppMigrationStatus status =  arguments.getStatus().orNull();

        if(status == null) {
            fetchAppMigrationStatus();
        } else {
            // This repeats the LCM check from onStatusLoaded but, unlike it, does not disable
            // continue.
            if(isLcmUnavailable(status)) {
                getPresentation().showPageThree();
            } else {
                fetchSmartAppId();
            }
        }
    }

    public void onFaqClicked() {
        openFaq();
    }

    /**
     * Reached from the FAQ button and from most chain endings. Each call records a tracking event
     * and then starts the migration with the same arguments.
     */
    void openFaq() {
        getPresentation().trackEvent("App Migration", "appmig_landing_later_faq_action", "At any time in the landing pages, FAQ is pressed");

        getPresentation().startMigration(arguments);
    }

    boolean isLcmUnavailable(AppMigrationStatus status) {
        // Calling equals on the constant means a null warning simply gives false.
        return AppMigrationStatus.MigrationWarning.LCM_UNAVAILABLE.equals(status.getMigrationWarning());
    }

    public void onLaterClicked() {
        getPresentation().trackEvent("App Migration", "appmig_landing_later_action", "Later button is available and tapped");

        getPresentation().showPageTwo();
    }

    public void onMigrateNowClicked() {
        // Uses the same action name as onLaterClicked; only the label tells the two taps apart.
        getPresentation().trackEvent("App Migration", "appmig_landing_later_action", "Migrate now button is available and tapped");

        getPresentation().showPreviousPage();
    }

    public void onCancelClicked() {
        getPresentation().showNextPage();
    }

    @Override public void onLinkClicked() {
        getPresentation().openFaq();
    }

    /**
     * The home (up) item finishes the screen and is consumed; every other item goes to the base
     * presenter.
     */
    @Override public boolean onOptionsItemSelected(MenuItem anItem) {
        boolean consumed;

        switch (anItem.getItemId()) {
            case android.R.id.home:
                getPresentation().finishScreen();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(anItem);
        }

        return consumed;
    }

    /**
     * Only ACTION_DOWN and ACTION_UP act; every other action, such as a move, is ignored.
     */
    public void onTouch(MotionEvent event) {
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getPresentation().showPageSix();
                break;
            case MotionEvent.ACTION_UP:
                getPresentation().setHeaderText(-dragOffset);
                dragOffset = 0;
                break;
        }
    }
}
