/*
 * Runs the region selection step: on resume it shows the country list, reusing the cached list
 * when it is non-empty and otherwise fetching it from the server, and it remembers the user's
 * choice. Fetch results land in onRegionsReceived or onRegionsError, and the fetch subscription is
 * held by the SubscriptionManager, which is cleared on pause. The regions and selectedRegion
 * fields are shared by these paths and kept across restores by the generated Icepick helper. On
 * next it routes to app update, hub setup or the next step.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import android.support.annotation.NonNull;

import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.country.Country;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class RegionScreenPresenter extends BaseFragmentPresenter<RegionScreenPresentation>
        implements ModuleScreen {

    private SelectedRegionProvider selectedRegionProvider;
    private final RegionArguments regionArguments;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final FeatureToggle featureToggle;
    private final SamsungAccountManager samsungAccountManager;

    /**
     * Both fields are persisted by the Icepick helper; regions starts empty, and an empty list is
     * what makes loadRegions go to the server.
     */
    @State ArrayList<Country> regions = new ArrayList<>();
    @State Country selectedRegion;

    /**
     * Constructs a new RegionScreenPresenter for the specified presentation.
     *
     * @param presentation must not be null
     */
    @Inject
    public RegionScreenPresenter(@NonNull RegionScreenPresentation presentation,
                                 @NonNull SelectedRegionProvider selectedRegionProvider,
                                 @NonNull final RegionArguments regionArguments,
                                 @NonNull final FenreRo fenreRo,
                                 @NonNull final CommonSchedulers schedulers,
                                 @NonNull final SubscriptionManager subscriptionManager,
                                 @NonNull final FeatureToggle featureToggle,
                                 @NonNull final SamsungAccountManager samsungAccountManager) {
        super(presentation);
        this.selectedRegionProvider = selectedRegionProvider;
        this.regionArguments = regionArguments;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.featureToggle = featureToggle;
        this.samsungAccountManager = samsungAccountManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is refreshed before loadRegions adds a new subscription to it, pairing with
        // unsubscribeAll in onPause.
        subscriptionManager.refresh();
        loadRegions();
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptionManager.unsubscribeAll();
    }

    public void onRegionSelected(final Country country) {
        selectedRegion = country;
        // The choice is pushed to SelectedRegionProvider only here; the default picked in
        // onRegionsReceived is kept only in this presenter.
        selectedRegionProvider.setSelectedRegion(country);
    }

    public void onNextClicked() {
        // Nothing happens unless isReadyForUpdates() returns true. Example: with migration
        // required and a selected name of exactly "United States", the view opens app update;
        // otherwise, with a hub and the V3 hub toggle off, hub setup; in any other case, the next
        // step.
        if (isReadyForUpdates()) {
            if (samsungAccountManager.isMigrationRequired() &&
                    "United States".equals(selectedRegion.getName())) {
                getView().navigateToAppUpdate();
            } else {
                if (regionArguments.hasHub() && !featureToggle.isEnabled(
                        Feature.V3_HUB_SUPPORT)) {
                    getView().navigateToHubSetup();
                } else {
                    getView().navigateToNextStep();
                }
            }
        }
    }

    public void onRetryClicked() {
        loadRegions();
    }

    void loadRegions() {
        getView().showLoading();
        // A cached non-empty list is redisplayed without a network call, so returning to the
        // screen keeps the earlier selection.
        if (regions.size() > 0) {
            getView().showRegions(regions, selectedRegion);
            getView().hideLoading();
        } else {
            // The fetch is shaped by ioTransformer, and the observer forwards the result list or
            // the error to the handlers below.
            final Subscription subscription = fenreRo.getCountries()
                                                      .compose(schedulers.ioTransformer())
                                                      .subscribe(new RetrofitObserver<List<Country>>() {
                                                          @Override
                                                          public void onNext(final List<Country> response) {
                                                              onRegionsReceived(response);
                                                          }

                                                          @Override
                                                          public void onError(final RetrofitError error) {
                                                              onRegionsError(error);
                                                          }
                                                      });
            // Registering the subscription lets onPause cancel an unfinished fetch through
            // unsubscribeAll.
            subscriptionManager.add(subscription);
        }
    }

    void onRegionsReceived(List<Country> regionsList) {
        if (regionsList.size() > 0) {
            // Example: a response of three countries is copied into a new list and the first one
            // becomes the selection; an empty response logs an error and shows the load error
            // instead, leaving the cache empty so the next load refetches.
            regions = new ArrayList<>(regionsList);
            selectedRegion = regionsList.get(0);
            getView().showRegions(regions, selectedRegion);
            getView().hideLoading();
        } else {
            Timber.e("No regions received from server.");
            getView().showLoadError();
        }
    }

    void onRegionsError(final RetrofitError error) {
        Timber.d(error, "Error getting regions from server.");
        getView().showLoadError();
    }
}
