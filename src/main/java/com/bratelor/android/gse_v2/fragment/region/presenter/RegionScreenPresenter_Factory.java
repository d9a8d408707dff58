/*
 * Dagger factory for RegionScreenPresenter: it holds one Provider per constructor dependency plus
 * a members injector. Each get() pulls a value from every provider, builds a new presenter and
 * runs member injection on it. Whether collaborators such as FenreRo or SubscriptionManager are
 * shared between presenters depends on what their providers return, not on this class. The static
 * create method is the entry point and simply wraps the constructor. The factory never keeps the
 * presenters it builds.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RegionScreenPresenter_Factory implements Factory<RegionScreenPresenter> {
  /**
   * Applied after construction, so any field-injected members of the presenter are filled only
   * once the constructor has finished.
   */
  private final MembersInjector<RegionScreenPresenter> membersInjector;
  private final Provider<RegionScreenPresentation> presentationProvider;
  private final Provider<SelectedRegionProvider> selectedRegionProvider;
  private final Provider<RegionArguments> regionArgumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  
  public RegionScreenPresenter_Factory(MembersInjector<RegionScreenPresenter> membersInjector, Provider<RegionScreenPresentation> presentationProvider, Provider<SelectedRegionProvider> selectedRegionProvider, Provider<RegionArguments> regionArgumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    // Each assert checks one argument only when Java assertions are on; with them off, a null
    // provider is stored and the failure appears later as a NullPointerException when get() calls
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert selectedRegionProvider != null;
    this.selectedRegionProvider = selectedRegionProvider;
    assert regionArgumentsProvider != null;
    this.regionArgumentsProvider = regionArgumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  @Override
  public RegionScreenPresenter get() {  
    // The argument order must match the constructor: presentation, region provider, arguments,
    // FenreRo, schedulers, subscriptions, toggle, account manager.
    return MembersInjectors.injectMembers(membersInjector, new RegionScreenPresenter(presentationProvider.get(), selectedRegionProvider.get(), regionArgumentsProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get(), featureToggleProvider.get(), samsungAccountManagerProvider.get()));
  }

  /**
   * Takes the same nine arguments in the same order as the constructor; adding a dependency to the
   * presenter means changing this signature, the constructor, the fields and the call in get()
   * together.
   */
  public static Factory<RegionScreenPresenter> create(MembersInjector<RegionScreenPresenter> membersInjector, Provider<RegionScreenPresentation> presentationProvider, Provider<SelectedRegionProvider> selectedRegionProvider, Provider<RegionArguments> regionArgumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    return new RegionScreenPresenter_Factory(membersInjector, presentationProvider, selectedRegionProvider, regionArgumentsProvider, fenreRoProvider, schedulersProvider, subscriptionManagerProvider, featureToggleProvider, samsungAccountManagerProvider);
  }
}
