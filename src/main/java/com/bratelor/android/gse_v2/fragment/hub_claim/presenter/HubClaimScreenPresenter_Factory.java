/*
 * Builds HubClaimScreenPresenter instances for dependency injection. The constructor keeps
 * fourteen providers, one per presenter constructor parameter, plus a members injector. Each get()
 * asks every provider for a value and passes the values to the presenter's constructor in its
 * declared order. It then runs the members injector on the new presenter before returning it.
 * create is a static shortcut to the constructor.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.google.gson.Gson;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class HubClaimScreenPresenter_Factory implements Factory<HubClaimScreenPresenter> {
  /**
   * Applied in get() to the finished presenter after construction.
   */
  private final MembersInjector<HubClaimScreenPresenter> membersInjector;
  /**
   * Supplies the HubClaimScreenPresentation passed as the presenter's view.
   */
  private final Provider<HubClaimScreenPresentation> presentationProvider;
  /**
   * Supplies the HubClaimArguments whose type the presenter's startClaim switches on.
   */
  private final Provider<HubClaimArguments> argumentsProvider;
  /**
   * This holds a Provider<HubProvider>, so hubProvider.get() in get() yields the HubProvider
   * service, not a hub.
   */
  private final Provider<HubProvider> hubProvider;
  private final Provider<HubSetupUtility> hubSetupUtilityProvider;
  private final Provider<AbortGseManager> abortGseManagerProvider;
  private final Provider<GseSupportManager> gseSupportManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  /**
   * Provider of the LocationProvider service, hence the doubled name.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<FenreRo> fenreRoProvider;
  /**
   * Supplies the Gson the presenter uses to read ValidationError bodies.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Supplies the schedulers the presenter uses to switch between main and io threads.
   */
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  public HubClaimScreenPresenter_Factory(
      MembersInjector<HubClaimScreenPresenter> membersInjector,
      Provider<HubClaimScreenPresentation> presentationProvider,
      Provider<HubClaimArguments> argumentsProvider,
      Provider<HubProvider> hubProvider,
      Provider<HubSetupUtility> hubSetupUtilityProvider,
      Provider<AbortGseManager> abortGseManagerProvider,
      Provider<GseSupportManager> gseSupportManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Gson> gsonProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider) {  
    // Each assert guards one constructor argument, but Java asserts run only when assertions are
    // enabled. With them off, a null provider is stored and surfaces as a NullPointerException
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
    assert hubSetupUtilityProvider != null;
    this.hubSetupUtilityProvider = hubSetupUtilityProvider;
    assert abortGseManagerProvider != null;
    this.abortGseManagerProvider = abortGseManagerProvider;
    assert gseSupportManagerProvider != null;
    this.gseSupportManagerProvider = gseSupportManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
  }

  @Override
  public HubClaimScreenPresenter get() {  
    // Arguments follow the presenter constructor's order exactly, so adding or reordering a
    // presenter parameter means editing the fields, the constructor, create and this call
    // together. Every get() calls all fourteen providers again, so whether presenters share
    // objects depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HubClaimScreenPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            hubProvider.get(),
            hubSetupUtilityProvider.get(),
            abortGseManagerProvider.get(),
            gseSupportManagerProvider.get(),
            locationManagerProvider.get(),
            locationProviderProvider.get(),
            fenreRoProvider.get(),
            gsonProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            errorParserProvider.get(),
            orientationLockManagerProvider.get()));
  }

  /**
   * Same as calling the constructor. It returns the Factory interface type, so callers depend only
   * on that.
   */
  public static Factory<HubClaimScreenPresenter> create(
      MembersInjector<HubClaimScreenPresenter> membersInjector,
      Provider<HubClaimScreenPresentation> presentationProvider,
      Provider<HubClaimArguments> argumentsProvider,
      Provider<HubProvider> hubProvider,
      Provider<HubSetupUtility> hubSetupUtilityProvider,
      Provider<AbortGseManager> abortGseManagerProvider,
      Provider<GseSupportManager> gseSupportManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Gson> gsonProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider) {  
    return new HubClaimScreenPresenter_Factory(
        membersInjector,
        presentationProvider,
        argumentsProvider,
        hubProvider,
        hubSetupUtilityProvider,
        abortGseManagerProvider,
        gseSupportManagerProvider,
        locationManagerProvider,
        locationProviderProvider,
        fenreRoProvider,
        gsonProvider,
        subscriptionManagerProvider,
        schedulersProvider,
        errorParserProvider,
        orientationLockManagerProvider);
  }
}
