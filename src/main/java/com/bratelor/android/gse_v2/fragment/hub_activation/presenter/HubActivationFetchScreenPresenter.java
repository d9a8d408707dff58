/*
 * Drives the hub activation fetch screen. On start it shows loading, then fetches either the
 * location alone or the hub and location together, depending on the arguments. It passes the
 * results to the hub and location providers and picks the next screen. Fetched values are kept in
 * the hub and location fields, which are saved across recreation, so a later load that already has
 * what it needs goes straight to navigation. Subscriptions are held in the SubscriptionManager,
 * refreshed on start and all unsubscribed on stop.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationFetchScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.location.SetupParameter;

public class HubActivationFetchScreenPresenter extends BaseFragmentPresenter<HubActivationFetchScreenPresentation> {

    private final SubscriptionManager subscriptionManager;
    private HubProvider hubProvider;
    private LocationProvider locationProvider;
    private HubActivationArguments arguments;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    /**
     * Package-private so the store actions and the state helper can read and write them directly.
     */
    Hub hub;
    Location location;

    @Inject
    public HubActivationFetchScreenPresenter(HubActivationFetchScreenPresentation presentation,
                                             HubProvider hubProvider,
                                             LocationProvider locationProvider,
                                             HubActivationArguments arguments,
                                             FenreRo fenreRo,
                                             CommonSchedulers schedulers,
                                             SubscriptionManager subscriptionManager) {
        super(presentation);
        this.hubProvider = hubProvider;
        this.locationProvider = locationProvider;
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed before loadData adds new subscriptions, because onStop unsubscribed all of the
        // earlier ones.
        subscriptionManager.refresh();
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    public void reload() {
        loadData();
    }

    void loadData() {
        getPresentation().showLoading();
        // Both fetches run only when the arguments carry a location and a present hub. Otherwise
        // only the location is fetched, and the hub field keeps whatever it already held.
        if(arguments.getLocation() != null && arguments.getHub().isPresent()) {
            loadHubAndLocation();
        } else {
            loadLocation();
        }
    }

    private Observable<Location> fetchLocation() {
        return fenreRo.loadLocation(arguments.getLocation().getId())
                .withCachedValue()
                .observeOn(schedulers.ioScheduler())
                .doOnNext(new HubActivationFetchScreenPresenter$StoreLocationAction(this));
    }

    private Observable<Hub> fetchHub() {
        return fenreRo.getHub(arguments.getHub().get().getId())
                .observeOn(schedulers.ioScheduler())
                .doOnNext(new HubActivationFetchScreenPresenter$StoreHubAction(this));
    }

    void loadHubAndLocation() {
        // If either field is missing, both are fetched again. The merge emits hubs and locations
        // in arrival order, and the observer waits until both fields are set.
        if (getHub() == null || getLocation() == null) {
            Subscription sub = Observable.merge(fetchLocation(), fetchHub())
                    .compose(schedulers.ioTransformer())
                    .subscribe(new HubActivationFetchScreenPresenter$LocationAndHubObserver(this));
            subscriptionManager.add(sub);
        } else {
            // With both values already held, no request is made.
            completeActivation();
        }
    }


    void loadLocation() {
        if(getLocation() == null) {
            Subscription sub = fetchLocation()
                    .compose(schedulers.ioTransformer())
                    .subscribe(new HubActivationFetchScreenPresenter$LocationObserver(this));
            subscriptionManager.add(sub);
        } else {
            completeActivation();
        }
    }

    void completeActivation() {
        // Values are passed on as they are, including null; navigateToNextStep decides what a
        // missing hub means.
        locationProvider.setLocation(getLocation());
        hubProvider.setHub(getHub());
        navigateToNextStep();
    }

    /**
     * An error from either observer shows the error screen, and reload runs loadData again from
     * the start.
     */
    void onFetchError(RetrofitError error) {
        getPresentation().showError();
    }

    // Picks the next screen from the loaded hub and location.
    void navigateToNextStep() {
        // The checks run in this order, so a location that needs HIVE setup wins over any hub
        // state. A V1 hub with status ACTIVE fails the third check and still reaches success.
        if(getHub() == null) {
            getPresentation().showNoHub();
        } else if (getLocation().getAdditionalSetupRequired() == SetupParameter.HIVE) {
            getPresentation().showHiveActivation();
        } else if (!isHubActive() && getHub().getHardwareType() == Hub.HardwareType.V1_HUB) {
            getPresentation().showV1HubUnsupported();
        } else {
            getPresentation().showSuccess();
        }
    }

    private boolean isHubActive() {
        return getHub().getStatus() == Hub.HubStatus.ACTIVE;
    }

    Hub getHub() {
        return hub;
    }

    Location getLocation() {
        return location;
    }
}
