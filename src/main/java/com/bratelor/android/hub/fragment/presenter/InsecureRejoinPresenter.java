/*
 * Drives a switch for a hub's insecure rejoin setting. When the view is created, it refreshes the
 * shared SubscriptionManager, loads the current value from the server and subscribes to hub
 * entity-update events for the current location; onDestroyView cancels all of these. Turning the
 * switch on sends the change at once. Turning it off first shows a confirmation: the positive
 * button sends the change, and the negative button sets the switch back on. Every request shows
 * the loading state until its result or error sets the final checked value.
 */
package com.bratelor.android.hub.fragment.presenter;

import android.content.DialogInterface;

import com.google.gson.internal.LinkedTreeMap;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.InsecureRejoin;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class InsecureRejoinPresenter extends BaseFragmentPresenter<InsecureRejoinPresentation>
        implements MaterialDialogFragment.MaterialDialogClickListener {

    /**
     * This is the same instance passed to the base class, and the callbacks use it directly.
     */
    private final InsecureRejoinPresentation presentation;
    private final InsecureRejoinArguments arguments;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final ClientConnManager clientConnManager;
    /**
     * Used only to keep events for the current location.
     */
    private final LocationManager locationManager;

    @Inject
    InsecureRejoinPresenter(final InsecureRejoinPresentation presentation,
                            @Nonnull final InsecureRejoinArguments arguments,
                            @Nonnull final FenreRo fenreRo,
                            @Nonnull final SubscriptionManager subscriptions,
                            @Nonnull final CommonSchedulers schedulers,
                            final ClientConnManager clientConnManager,
                            @Nonnull final LocationManager locationManager) {
        super(presentation);
        this.presentation = presentation;
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        this.schedulers = schedulers;
        this.clientConnManager = clientConnManager;

        this.locationManager = locationManager;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // refresh is called before loadFeatureFlag and listenForHubUpdates add their
        // subscriptions. It pairs with the unsubscribeAll in onDestroyView.
        this.subscriptions.refresh();
        loadFeatureFlag();
        listenForHubUpdates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.subscriptions.unsubscribeAll();
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface) {
        // Always sends false. This matches the disable confirmation that onToggleChanged shows.
        toggleInsecureRejoin(false);
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface) {
        // The user has already flipped the switch off, so cancelling the disable prompt sets it
        // back on. No request is sent.
        presentation.setChecked(true);
    }

    public void onToggleChanged(final boolean nextValue) {
        // true goes straight to the server. false only shows the disable prompt, and the server
        // value stays unchanged until onPositiveClick runs.
        if (nextValue) {
            toggleInsecureRejoin(nextValue);
        } else {
            presentation.showDisableConfirmation();
        }
    }

    public void requestEnableConfirmation() {
        // Shows the enable prompt and sends no request itself.
        presentation.showEnableConfirmation();
    }

    /* package */ void loadFeatureFlag() {
        // Shows loading, then asks the server for the current flag. Either callback clears
        // loading, and an error leaves the switch unchecked.
        presentation.setLoading(true);
        subscriptions.add(fenreRo.isInsecureRejoinEnabled(arguments.getLocationId(), arguments.getHubId())
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<InsecureRejoin>() {
                    @Override
                    public void onNext(InsecureRejoin featureFlag) {
                        onFeatureFlagLoaded(featureFlag);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onFeatureFlagError(error);
                    }
                }));
    }

    /* package */ void listenForHubUpdates() {
        // Three filters run in order: entity-update events, then the current location, then events
        // whose source is the hub. Only events passing all three reach handleEvent, and the
        // subscription is cancelled in onDestroyView.
        subscriptions.add(this.clientConnManager.observeEvents()
                .filter(EventHelper.eventTypeFilter(Event.EventType.ENTITY_UPDATE))
                .filter(EventHelper.currentLocationFilter(locationManager))
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        return isHubEvent(event);
                    }

                    public Boolean isHubEvent(Event event) {
                        return event.getEventSource() == Event.EventSource.HUB;
                    }
                })
                .compose(this.schedulers.ioTransformer())
                .subscribe(new EndlessObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleEvent((Event) data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.d(error, "Error getting events on InsecureRejoinPresenter");
                    }

                    public void handleEvent(Event event) {
                        // Reads the "data" entry of the event's data map as a string-keyed map. If
                        // it is present and non-empty, its zigbeeUnsecureRejoin value is parsed
                        // with Boolean.parseBoolean. That gives true only for "true", in any case,
                        // so "TRUE" checks the switch, while a missing key or any other text
                        // unchecks it. A value that is not a String throws ClassCastException
                        // here.
                        if (event.getData().isPresent()) {
                            LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) event.getDataMap().get("data");

                            if (map != null && map.size() != 0) {
                                String insecureRejoinEnabled = (String) map.get("zigbeeUnsecureRejoin");
                                boolean isEnabled = Boolean.parseBoolean(insecureRejoinEnabled);
                                presentation.setChecked(isEnabled);
                            }
                        }
                    }
                }));
    }

    /* package */ void toggleInsecureRejoin(final boolean nextValue) {
        // The observer captures nextValue so that both callbacks know the attempted value. Success
        // shows that value, and an error shows its opposite. For example, an attempt to set false
        // that fails leaves the switch checked.
        presentation.setLoading(true);
        subscriptions.add(fenreRo.toggleInsecureRejoin(arguments.getLocationId(), arguments.getHubId(), nextValue)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void response) {
                        handleToggle(response);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onToggleError(error, nextValue);
                    }

                    public void handleToggle(Void response) {
                        onToggleSuccess(nextValue);
                    }
                }));
    }

    /* package */ void onFeatureFlagLoaded(@Nonnull final InsecureRejoin featureFlag) {
        // Sets the switch before clearing loading, so the view never shows a stale value without
        // the indicator.
        presentation.setChecked(featureFlag.isInsecureRejoinEnabled());
        presentation.setLoading(false);
    }

    /* package */ void onFeatureFlagError(@Nonnull final RetrofitError e) {
        Timber.d(e, "Failed to fetch feature flag");
        // A failed load is shown as disabled rather than left in its previous state.
        presentation.setChecked(false);
        presentation.setLoading(false);
    }

    /* package */ void onToggleSuccess(final boolean expectedValue) {
        // Shows the value that was sent, because the server returns no body to read it from.
        presentation.setChecked(expectedValue);
        presentation.setLoading(false);
    }

    /* package */ void onToggleError(@Nonnull final RetrofitError e, final boolean attemptedUpdate) {
        Timber.d(e, "Failed to update feature flag");
        presentation.setLoading(false);
        // Restores the value as it was before the attempt, taken as the opposite of
        // attemptedUpdate. For example, if an attempt to set true fails, the switch is set
        // unchecked.
        presentation.setChecked(!attemptedUpdate);
    }
}
