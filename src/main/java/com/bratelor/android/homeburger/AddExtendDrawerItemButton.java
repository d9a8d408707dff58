/*
 * Shows or hides a drawer button based on the first hub of the stored location, and only when that
 * hub is a TV hub. Once the location loads, the button is hidden if the hub has the extends dongle
 * and shown otherwise. Later entity-update events for that hub hide it when both radio flags are
 * true and show it when either is false. configure must run first to supply the location
 * preference, the FenreRo client and the connection manager, and it starts the subscription.
 * Attaching to the window restarts the subscription, and detaching stops it.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Optional;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.models.location.Location;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitEndlessObserver;

import timber.log.Timber;

public class AddExtendDrawerItemButton extends DrawerItemButton {
    /**
     * Stays null until configure runs, and onAttachedToWindow uses that null to skip subscribing.
     */
    private FenreRo fenreRo;
    ClientConnManager clientConnManager;
    private StringPreference locationIdPreference;

    private SubscriptionManager subscriptions = new SubscriptionManager();
    /**
     * Starts as an empty subscription so the unsubscribe check in subscribeDongleStatus needs no
     * null test.
     */
    private Subscription hubSubscription = Subscriptions.empty();

    public AddExtendDrawerItemButton(final Context context) {
        super(context);
        init();
    }

    public AddExtendDrawerItemButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddExtendDrawerItemButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddExtendDrawerItemButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    /**
     * Resuming here pairs with the pause on detach. Resubscribing is skipped until configure has
     * supplied a FenreRo.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptions.refresh();
        if (fenreRo != null) {
            subscribeDongleStatus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the location and event streams while the view is off screen; onAttachedToWindow
        // starts them again once configured.
        subscriptions.unsubscribeAll();
    }

    public void configure(final StringPreference locationIdPreference,
                          final FenreRo fenreRo,
                          final ClientConnManager clientConnManager) {
        // If the view is already attached, configure and onAttachedToWindow both subscribe, and
        // subscribeDongleStatus drops the earlier stream before starting a new one.
        subscriptions.refresh();
        this.locationIdPreference = locationIdPreference;
        this.fenreRo = fenreRo;
        this.clientConnManager = clientConnManager;

        subscribeDongleStatus();
    }

    private void subscribeDongleStatus() {
        // Without a stored location ID nothing is subscribed, and the button keeps its current
        // visibility.
        if (!locationIdPreference.isSet()) {
            Timber.e("locationId is not set, returning");
            return;
        }

        // Ending the previous stream first keeps one live hub subscription when this runs more
        // than once.
        if (!hubSubscription.isUnsubscribed()) {
            hubSubscription.unsubscribe();
        }

        // The flatMap writes the hub here once the location loads, and the filter reads it for
        // each event. It stays null when the location has no hubs or fails to load, and then every
        // event is filtered out.
        final AtomicReference<Hub> reference = new AtomicReference<>();

        hubSubscription = getHubObservable()
            .flatMap(new Func1<Optional<Hub>, Observable<Event>>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public Observable<Event> call(final Optional<Hub> hub) {
                    reference.set(hub.orNull());

                    // Event handling starts only after the location emission, so the hub is
                    // already stored when the filter runs.
                    return clientConnManager.observeEvents();
                }
            })
            .map(new Func1<Event, DongleEvent>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public DongleEvent call(final Event event) {
                    return new DongleEvent(event);
                }
            })
            .filter(new Func1<DongleEvent, Boolean>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public Boolean call(final DongleEvent dongleEvent) {
                    final Hub hub = reference.get();
                    // Hub IDs compare without regard to case. An event with no hub ID gives null
                    // through orNull, which never matches, and only TV_HUB hardware is accepted.
                    final boolean isMatchingHub = hub != null &&
                        hub.getId().equalsIgnoreCase(dongleEvent.event.getHubId().orNull()) &&
                        hub.getHardwareType() == Hub.HardwareType.TV_HUB;

                    // Events without radio status are dropped here, so handleDongleEvent can
                    // safely call get on the Optional.
                    return isMatchingHub && dongleEvent.getRadiosFunctional().isPresent();
                }
            })
            .compose(CommonSchedulers.<DongleEvent>ioTransform())
            .subscribe(new RetrofitEndlessObserver<DongleEvent>() {
                @Override
                public void onNext(final DongleEvent dongleEvent) {
                    handleDongleEvent(dongleEvent);
                }

                @Override
                public void onError(final RetrofitError error) {
                    Timber.d(error, "Failed to get Hub dongle status.");
                }

                public void handleDongleEvent(final DongleEvent dongleEvent) {
                    // For example, if both radios report true the button is hidden, and if either
                    // reports false it is shown.
                    setVisibility(dongleEvent.getRadiosFunctional().get() ? View.GONE : View.VISIBLE);

                }
            });

        // Registered with the manager so that detaching unsubscribes it.
        subscriptions.add(hubSubscription);
    }

    private Observable<Optional<Hub>> getHubObservable() {
        // Maps the loaded location to its first hub, or to absent when it has no hubs. A load
        // error also becomes absent, so the stream goes on instead of ending in onError.
        return fenreRo.loadLocation(locationIdPreference.get())
            .map(new Func1<Location, Optional<Hub>>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public Optional<Hub> call(final Location locationDetails) {
                    final Hub nullableHub = locationDetails.getHubs().size() > 0 ?
                        locationDetails.getHubs().get(0) : null;

                    return Optional.fromNullable(nullableHub);
                }
            })
            .onErrorReturn(new Func1<Throwable, Optional<Hub>>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public Optional<Hub> call(final Throwable ignored) {
                    return Optional.absent();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new Action1<Optional<Hub>>() {
                @Override
                @SuppressWarnings("NullableProblems")
                public void call(final Optional<Hub> nullableHub) {
                    // Only a TV hub changes visibility here: the button is hidden when the hub has
                    // the extends dongle and shown when it doesn't. Any other hub, or no hub,
                    // leaves visibility unchanged.
                    if (nullableHub.isPresent() && nullableHub.get().getHardwareType() == Hub.HardwareType.TV_HUB) {
                        setVisibility(nullableHub.get().hasExtendsDongle() ?
                            View.GONE : View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Wraps one event and reads the combined radio status out of its nested data map.
     */
    static class DongleEvent {
        Event event;

        DongleEvent(Event event) {
            this.event = event;
        }

        final Optional<Boolean> getRadiosFunctional() {
            // Radio status exists only for ENTITY_UPDATE events whose data map holds a nested
            // "data" map; if any level is missing, the result is absent.
            if (event.getEventType() != Event.EventType.ENTITY_UPDATE) {
                return Optional.absent();
            }

            final Map<String, Object> dataMap = event.getDataMap();
            if (dataMap == null) {
                return Optional.absent();
            }

            //noinspection unchecked
            final Map<String, String> data = (Map<String, String>) dataMap.get("data");
            if (data == null) {
                return Optional.absent();
            }

            // parseBoolean treats null, or any text other than a case-insensitive "true", as
            // false, so a missing key counts as not functional. For example, zwave "true" with no
            // zigbee key gives Optional.of(false).
            final boolean functional = Boolean.parseBoolean(data.get("zwaveRadioFunctional")) &&
                Boolean.parseBoolean(data.get("zigbeeRadioFunctional"));
            return Optional.of(functional);
        }
    }
}
