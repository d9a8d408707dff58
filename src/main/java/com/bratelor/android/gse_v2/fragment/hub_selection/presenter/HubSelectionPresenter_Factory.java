/*
 * Dagger factory for HubSelectionPresenter. Each get() pulls the view, the BLE scanning factory,
 * the feature toggle and the selected hub type provider from their Providers and passes them to
 * the constructor in that order. It then runs the members injector on the new presenter. create
 * wraps the constructor as a static entry point, and no instance is cached, so every get() returns
 * a new presenter.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presenter;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubSelectionPresenter_Factory implements Factory<HubSelectionPresenter> {
  private final MembersInjector<HubSelectionPresenter> membersInjector;

  private final Provider<HubSelectionPresentation> viewProvider;

  private final Provider<BleScanningFactory> scanningFactoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SelectedHubTypeProvider> hubTypeProviderProvider;

  public HubSelectionPresenter_Factory(MembersInjector<HubSelectionPresenter> membersInjector, Provider<HubSelectionPresentation> viewProvider, Provider<BleScanningFactory> scanningFactoryProvider, Provider<FeatureToggle> featureToggleProvider, Provider<SelectedHubTypeProvider> hubTypeProviderProvider) {
    // Each null check runs only with assertions enabled, one for each Provider before it is
    // stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert scanningFactoryProvider != null;
    this.scanningFactoryProvider = scanningFactoryProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert hubTypeProviderProvider != null;
    this.hubTypeProviderProvider = hubTypeProviderProvider;
  }

  @Override
  public HubSelectionPresenter get() {
    // The Providers are resolved on each call, not at construction, so every presenter gets
    // whatever instances they hand out at that moment.
    return MembersInjectors.injectMembers(membersInjector, new HubSelectionPresenter(viewProvider.get(), scanningFactoryProvider.get(), featureToggleProvider.get(), hubTypeProviderProvider.get()));
  }

  /**
   * Passes its arguments unchanged to the constructor.
   */
  public static Factory<HubSelectionPresenter> create(MembersInjector<HubSelectionPresenter> membersInjector, Provider<HubSelectionPresentation> viewProvider, Provider<BleScanningFactory> scanningFactoryProvider, Provider<FeatureToggle> featureToggleProvider, Provider<SelectedHubTypeProvider> hubTypeProviderProvider) {
    return new HubSelectionPresenter_Factory(membersInjector, viewProvider, scanningFactoryProvider, featureToggleProvider, hubTypeProviderProvider);
  }
}
