/*
 * Watches whether the current location's TV hub has working radios and reports each reading to the
 * bus, to a GSEActivity when one is shown, and to the user as alerts. It runs as an activity
 * lifecycle callback. On resume it registers with the bus and attaches the resumed
 * FragmentActivity. That starts a chain of requests: the location, then its first hub, then that
 * location's events, each subscription going into the SubscriptionManager. Pause, stop or destroy
 * of the held activity releases it, dismisses alerts and unsubscribes all. The last known state is
 * kept per location in SharedPreferences, so alerts appear only when a new event flips it.
 */
package com.bratelor.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ExtendEvent;
import com.bratelor.android.activities.events.HubChangeEvent;
import com.bratelor.android.activities.events.LocationChangeEvent;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.fragments.dialogs.ExtendEducationDialog;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse.tv_hub.GettingStartedExtendEducateFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.join.GeneralPairingFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import com.google.gson.internal.LinkedTreeMap;

import timber.log.Timber;

/**
 * Tracks the radio state of the current location's TV hub, posts ExtendEvents and alerts the user when it changes.
 */
@Singleton
public class ExtendEventListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Used as the fragment tag when the education dialog is shown.
     */
    private static final String logTag = ExtendEventListener.class.getSimpleName();
    /**
     * Starts as an empty alert so dismissAll can be called before any real alert has been shown;
     * each alert shown later replaces it.
     */
    private SmartAlert alert = SmartAlert.create();
    private final SharedPreferences sharedPreferences;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    final Bus bus;

    /**
     * Set on resume and cleared on detach; the alert and dialog methods read it, so they act only
     * while it is set.
     */
    FragmentActivity activity;
    /**
     * Null until reloadLocation finds a location id; it then holds the last radio state seen for
     * that location.
     */
    BooleanPreference radioStatePreference;
    /**
     * Kept so that a warning or recovered alert can close the dialog before showing itself.
     */
    private ExtendEducationDialog educationDialog;


    private final BooleanPreference showEventsPreference;
    final StringPreference locationIdPreference;

    @Inject
    public ExtendEventListener(final BooleanPreference showEventsPreference,
            final StringPreference locationIdPreference, final SharedPreferences sharedPreferences,
            final FenreRo fenreRo, final SubscriptionManager subscriptionManager, final Bus bus) {
        this.showEventsPreference = showEventsPreference;
        this.locationIdPreference = locationIdPreference;
        this.sharedPreferences = sharedPreferences;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.bus = bus;
    }

    /**
     * Every resume starts a fresh load, so hub state is fetched again each time an activity comes
     * to the front.
     */
    private void attachActivity(final FragmentActivity activity) {
        this.activity = activity;
        reloadLocation();
    }

    /**
     * Acts only when the given activity is the one held, so a late callback from an older activity
     * leaves the current one attached. Passing null acts only when nothing is held.
     */
    private void detachActivity(final Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            alert.dismissAll();
            clearSubscriptions();
        }
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {}

    @Override
    public void onActivityStarted(final Activity activity) {}

    @Override
    public void onActivityResumed(final Activity activity) {
        // Paired with bus.unregister in onActivityPaused, so the @Subscribe handlers only run between
        // resume and pause.
        bus.register(this);
        if (activity != null) {
            try {
                // An activity that is not a FragmentActivity fails this cast. The handler logs it
                // and calls detachActivity(null), which clears alerts and subscriptions only if no
                // activity is held.
                attachActivity((FragmentActivity)activity);
            } catch (ClassCastException e) {
                Timber.e(activity.getClass() + " <-- has to extend BaseActivity");
                detachActivity(null);
            }
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        detachActivity(activity);
        // Detaching before unregistering means any refresh triggered meanwhile finds no activity
        // and does nothing.
        bus.unregister(this);
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        // For an activity already released on pause, this second detach finds it cleared and does
        // nothing.
        detachActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {}

    @Override
    public void onActivityDestroyed(final Activity activity) {
        detachActivity(activity);
    }

    @Subscribe
    public void locationChanged(final LocationChangeEvent event) {
        refresh();
    }

    @Subscribe
    public void hubTypeChanged(final HubChangeEvent event) {
        refresh();
    }

    /**
     * Location and hub-type changes restart the whole chain. Old alerts and subscriptions go
     * first, so replies for the previous location cannot alert or write state. With no attached
     * activity nothing happens, and the next resume reloads instead.
     */
    private void refresh() {
        if (activity != null) {
            alert.dismissAll();
            clearSubscriptions();
            reloadLocation();
        }
    }

    private void clearSubscriptions() {
        subscriptionManager.unsubscribeAll();
    }

    private void reloadLocation() {
        subscriptionManager.ensureSubscribed();
        // Without a non-empty location id nothing is fetched, and radioStatePreference keeps its
        // previous value.
        if (locationIdPreference.isSet() && !TextUtils.isEmpty(locationIdPreference.get())) {
            // Rebuilt on each load so its key follows the currently selected location.
            radioStatePreference = createRadioPreference(sharedPreferences);
            fetchLocationDetails();
        }
    }

    private void fetchLocationDetails() {
        final Subscription subscription = fenreRo.loadLocation(locationIdPreference.get())
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(final Object o) {
                        handleDetails((Location) o);
                    }

                    @Override
                    public void onError(final RetrofitError e) {
                        Timber.d(e, "Error getting Location details for locationId " + locationIdPreference.get());
                        // A failed location load detaches the current activity, which also
                        // unsubscribes everything else.
                        detachActivity(activity);
                    }

                    // Only the first hub of the location is checked; a location without hubs ends
                    // the chain here.
                    public void handleDetails(final Location details) {
                        if (details.getHubs().size() > 0) {
                            fetchHub(details.getHubs().get(0).getId());
                        }
                    }
                });

        subscriptionManager.add(subscription);
    }

    private void fetchHub(final String hubId) {
        final Subscription subscription = fenreRo.getHub(hubId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    // Filled in onNext and read in onCompleted, so the check runs after the
                    // request finishes; if no hub arrived it stays null and nothing happens.
                    private Hub hub;

                    @Override
                    public void onNext(final Object o) {
                        setHub((Hub)o);
                    }

                    @Override
                    public void onError(final RetrofitError e) {
                        Timber.e("Failed to fetch hub for hubId " + hubId);
                    }

                    public void setHub(final Hub hub) {
                        this.hub = hub;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only TV hubs are tracked; for other hardware no state is stored and no
                        // event subscription is made.
                        if (hub != null && hub.getHardwareType() == Hub.HardwareType.TV_HUB) {
                            final boolean isPluggedIn = hub.hasExtendsDongle();

                            notifyRadioState(isPluggedIn);
                            subscribeLocationEvents();

                            // Stored without any alert: this reading becomes the baseline that
                            // later events in handleEvents compare against.
                            radioStatePreference.set(isPluggedIn);
                            bus.post(new ExtendEvent(isPluggedIn));
                        }
                    }
                });

        subscriptionManager.add(subscription);
    }

    /**
     * Fetches this location's events, splits each delivered list into single events, and keeps
     * only ENTITY_UPDATE events whose location id equals the stored one. The stored id is read
     * again for each event, so a changed preference filters out events for the old location.
     */
    @SuppressWarnings("unchecked")
    final void subscribeLocationEvents() {
        subscriptionManager.add(fenreRo.getLocationEvents(locationIdPreference.get(), null,
                showEventsPreference.get())
                .flatMap(new Func1<Object, Observable<Event>>() {

                    @Override
                    public Observable<Event> call(final Object o) {
                        return flattenEvents((List<Event>)o);
                    }

                    private Observable<Event> flattenEvents(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(final Object o) {
                        return matchesLocation((Event)o);
                    }

                    private Boolean matchesLocation(final Event event) {
                        return locationIdPreference.get() != null &&
                                event.getEventType() == Event.EventType.ENTITY_UPDATE &&
                                locationIdPreference.get().equals(event.getLocationId().get());
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new OnNextObserver() {
                    @Override
                    public void onNext(final Object o) {
                        handleEvents((Event)o);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.d(e, "Error getting Location events on BaseActivity");
                        // An error starts a new subscription with the same query and adds it to
                        // the manager; this repeats on every error.
                        subscribeLocationEvents();
                    }

                    public void handleEvents(final Event event) {
                        final LinkedTreeMap dataMap = (LinkedTreeMap)event.getDataMap().get("data");
                        // Events whose data map is missing or empty are ignored and change no
                        // state.
                        if (dataMap != null && dataMap.size() != 0) {
                            // parseBoolean gives true only for the text "true" in any letter case;
                            // a missing key yields null and so false.
                            final Boolean zwave = Boolean.parseBoolean((String)dataMap.get("zwaveRadioFunctional"));
                            final Boolean zigbee = Boolean.parseBoolean((String)dataMap.get("zigbeeRadioFunctional"));
                            // Both radios must work for the hub to count as plugged in.
                            final Boolean isPluggedIn = zwave && zigbee;

                            notifyRadioState(isPluggedIn);
                            bus.post(new ExtendEvent(isPluggedIn));

                            // Alerts fire only on a change from the stored state. With true
                            // stored, zwave "true" and zigbee "false" give false and a warning;
                            // the next identical event finds false stored and shows nothing. A
                            // change from false to true shows the recovered alert.
                            if (!isPluggedIn && radioStatePreference.get()) {
                                showWarningAlert();
                            } else if (isPluggedIn && !radioStatePreference.get()) {
                                showRecoveredAlert();
                            }

                            radioStatePreference.set(isPluggedIn);
                        }
                    }
                }));
    }

    /**
     * Needs an attached activity, because the dialog is shown through that activity's fragment
     * manager; during GSE on a TV hub it shows nothing.
     */
    public void showEducationDialog() {
        if (!isGseEducationActive()) {
            educationDialog = ExtendEducationDialog.newInstance();
            educationDialog.show(activity.getSupportFragmentManager(), logTag);
        }
    }

    private void dismissEducationDialog() {
        if (educationDialog != null && educationDialog.isAdded()) {
            educationDialog.dismiss();
        }
    }

    /**
     * Closing the education dialog and any earlier alert first keeps at most one of them on
     * screen.
     */
    final void showWarningAlert() {
        if (shouldShowAlert()) {
            dismissEducationDialog();
            alert.dismissAll();
            alert = SmartAlert.error(activity,
                            activity.getString(R.string.tv_hub_extend_disconnected))
                    .show();
        }
    }

    /**
     * Follows the same steps as showWarningAlert, using the confirmation style and the recovered
     * message.
     */
    final void showRecoveredAlert() {
        if (shouldShowAlert()) {
            dismissEducationDialog();
            alert.dismissAll();
            alert = SmartAlert.confirmation(activity,
                            activity.getString(R.string.tv_hub_extend_recovered))
                    .show();
        }
    }

    /**
     * True only for a GSEActivity in which both isGse and isTv hold.
     */
    private boolean isGseEducationActive() {
        boolean isEducationActive = false;
        if (activity instanceof GSEActivity) {
            final GSEActivity gseActivity = (GSEActivity) activity;
            isEducationActive = gseActivity.isGse() && gseActivity.isTv();
        }

        return isEducationActive;
    }

    /**
     * A TV GSEActivity allows alerts only once its current step is past the extend education step.
     * Any other attached activity, including a non-TV GSEActivity, allows them unless the last
     * fragment is a pairing fragment. With no activity there is no alert.
     */
    private boolean shouldShowAlert() {
        if (activity != null) {
            if (activity instanceof GSEActivity) {
                final GSEActivity gseActivity = (GSEActivity) activity;
                if (gseActivity.isTv()) {
                    return hasEducateFragmentAbove(gseActivity.getSteps(), gseActivity.getCurrentStep());
                }
            }

            return !isPairingFragmentLast(activity.getSupportFragmentManager().getFragments());
        }

        return false;
    }

    private BooleanPreference createRadioPreference(final SharedPreferences sharedPreferences) {
        // The key joins a fixed prefix and the location id, so id "abc" gives "radio_state|abc";
        // each location keeps its own state, which reads false until first stored.
        final String radioKey = String.format("%s|%s", "radio_state", locationIdPreference.get());
        return new BooleanPreference(sharedPreferences, radioKey, false);
    }

    private void notifyRadioState(final boolean isPluggedIn) {
        if (activity instanceof GSEActivity) {
            ((GSEActivity) activity).setExtendPluggedIn(isPluggedIn);
        }
    }

    // True when the current step comes after an extend education step in the list.
    private boolean hasEducateFragmentAbove(final List<? extends Fragment> steps, final Fragment currentStep) {
        // Example: for steps [A, Educate, B], current step B has index 2, past the educate step at
        // 1, so the result is true; current step A gives false. A current step missing from the
        // list has index -1 and also gives false.
        if (!steps.isEmpty() && !(currentStep instanceof GettingStartedExtendEducateFragment)) {
            final int currentStepIndex = steps.indexOf(currentStep);
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i) instanceof GettingStartedExtendEducateFragment && currentStepIndex > i) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isPairingFragmentLast(final List<Fragment> fragments) {
        if (fragments != null && !fragments.isEmpty()) {
            // The scan from the end stops at the first non-null entry, but the answer is taken
            // from the list's final entry. A null final entry, or an empty or null list, gives
            // false.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i) != null && fragments.get(i).getClass() != null) {
                    final Fragment lastFragment = fragments.get(fragments.size() - 1);
                    return lastFragment instanceof CapabilityPairingFragment ||
                            lastFragment instanceof GeneralPairingFragment;
                }
            }
        }

        return false;
    }

}
