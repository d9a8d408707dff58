/*
 * Builds HomeBurgerDrawer instances for dependency injection from twenty-one providers, one per
 * constructor argument. The constructor and the static create method take the providers in one
 * fixed order and only store them; nothing is resolved until get. get asks every provider for a
 * value and passes the results by position into a new HomeBurgerDrawer. Each get call makes a new
 * drawer, while whether its dependencies are shared between drawers depends on the providers' own
 * scoping.
 */
package com.bratelor.android.homeburger;

import android.os.Handler;

import com.bratelor.android.additional_feature.manager.AdditionalFeatureManager;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.main.helper.ContactBookEnabledCheck;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * Follows Dagger's Factory contract: get returns the built object, here a fresh HomeBurgerDrawer
 * on every call, and the factory itself caches nothing.
 */
public final class HomeBurgerDrawer_Factory implements Factory<HomeBurgerDrawer> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get
   * runs. An unscoped provider can therefore hand a different instance to each drawer. The fields
   * are final and set once in the constructor.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<CanopyManager> canopyManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<CircleTransform> circleTransformProvider;
  private final Provider<GaussianBlurTransformation> gaussianBlurTransformationProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ContactBookEnabledCheck> contactBookEnabledCheckProvider;
  private final Provider<HubPageCreator> hubPageCreatorProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<AdditionalFeatureManager> additionalFeatureManagerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<WhatsNewManager> whatsNewManagerProvider;
  private final Provider<NewBrateLorManager> newBrateLorManagerProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  /**
   * The parameter order here, in create and in the get call must stay aligned with
   * HomeBurgerDrawer's constructor, because arguments are matched by position only.
   */
  public HomeBurgerDrawer_Factory(
      Provider<FenreRo> fenreRoProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<CanopyManager> canopyManagerProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<ClientConnManager> clientConnManagerProvider, 
      Provider<HubConnectivityManager> hubConnectivityManagerProvider, 
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<Handler> handlerProvider, 
      Provider<CircleTransform> circleTransformProvider, 
      Provider<GaussianBlurTransformation> gaussianBlurTransformationProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<ContactBookEnabledCheck> contactBookEnabledCheckProvider, 
      Provider<HubPageCreator> hubPageCreatorProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<AdditionalFeatureManager> additionalFeatureManagerProvider, 
      Provider<Bus> busProvider, 
      Provider<WhatsNewManager> whatsNewManagerProvider, 
      Provider<NewBrateLorManager> newBrateLorManagerProvider, 
      Provider<AppMigrationManager> appMigrationManagerProvider) {  
    // Java assertions run only when enabled at runtime. With them off, a null provider is stored
    // silently, and the failure appears at get as a NullPointerException rather than here.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;  
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;  
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;  
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;  
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;  
    assert tvExtendConnectivityManagerProvider != null;
    this.tvExtendConnectivityManagerProvider = tvExtendConnectivityManagerProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert circleTransformProvider != null;
    this.circleTransformProvider = circleTransformProvider;  
    assert gaussianBlurTransformationProvider != null;
    this.gaussianBlurTransformationProvider = gaussianBlurTransformationProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;  
    assert contactBookEnabledCheckProvider != null;
    this.contactBookEnabledCheckProvider = contactBookEnabledCheckProvider;  
    assert hubPageCreatorProvider != null;
    this.hubPageCreatorProvider = hubPageCreatorProvider;  
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert additionalFeatureManagerProvider != null;
    this.additionalFeatureManagerProvider = additionalFeatureManagerProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert whatsNewManagerProvider != null;
    this.whatsNewManagerProvider = whatsNewManagerProvider;  
    assert newBrateLorManagerProvider != null;
    this.newBrateLorManagerProvider = newBrateLorManagerProvider;  
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
  }

  @Override
  public HomeBurgerDrawer get() {  
    // Java evaluates the arguments left to right, so providers are asked in this order. If one
    // throws, the providers after it are never asked and no drawer is built.
    return new HomeBurgerDrawer(
        fenreRoProvider.get(), 
        commonSchedulersProvider.get(), 
        canopyManagerProvider.get(), 
        locationManagerProvider.get(), 
        clientConnManagerProvider.get(), 
        hubConnectivityManagerProvider.get(), 
        tvExtendConnectivityManagerProvider.get(), 
        picassoProvider.get(), 
        handlerProvider.get(), 
        circleTransformProvider.get(), 
        gaussianBlurTransformationProvider.get(), 
        subscriptionManagerProvider.get(), 
        contactBookEnabledCheckProvider.get(), 
        hubPageCreatorProvider.get(), 
        endpointProvider.get(), 
        featureToggleProvider.get(), 
        additionalFeatureManagerProvider.get(), 
        busProvider.get(), 
        whatsNewManagerProvider.get(), 
        newBrateLorManagerProvider.get(), 
        appMigrationManagerProvider.get());
  }

  /**
   * A static entry that forwards to the constructor and returns the factory typed as
   * Factory<HomeBurgerDrawer>, so callers depend only on the interface.
   */
  public static Factory<HomeBurgerDrawer> create(
      Provider<FenreRo> fenreRoProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<CanopyManager> canopyManagerProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<ClientConnManager> clientConnManagerProvider, 
      Provider<HubConnectivityManager> hubConnectivityManagerProvider, 
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<Handler> handlerProvider, 
      Provider<CircleTransform> circleTransformProvider, 
      Provider<GaussianBlurTransformation> gaussianBlurTransformationProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<ContactBookEnabledCheck> contactBookEnabledCheckProvider, 
      Provider<HubPageCreator> hubPageCreatorProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<AdditionalFeatureManager> additionalFeatureManagerProvider, 
      Provider<Bus> busProvider, 
      Provider<WhatsNewManager> whatsNewManagerProvider, 
      Provider<NewBrateLorManager> newBrateLorManagerProvider, 
      Provider<AppMigrationManager> appMigrationManagerProvider) {  
    // Providers are passed through in parameter order, and the only checks are the constructor's
    // assertions.
    return new HomeBurgerDrawer_Factory(
        fenreRoProvider, 
        commonSchedulersProvider, 
        canopyManagerProvider, 
        locationManagerProvider, 
        clientConnManagerProvider, 
        hubConnectivityManagerProvider, 
        tvExtendConnectivityManagerProvider, 
        picassoProvider, 
        handlerProvider, 
        circleTransformProvider, 
        gaussianBlurTransformationProvider, 
        subscriptionManagerProvider, 
        contactBookEnabledCheckProvider, 
        hubPageCreatorProvider, 
        endpointProvider, 
        featureToggleProvider, 
        additionalFeatureManagerProvider, 
        busProvider, 
        whatsNewManagerProvider, 
        newBrateLorManagerProvider, 
        appMigrationManagerProvider);
  }
}
