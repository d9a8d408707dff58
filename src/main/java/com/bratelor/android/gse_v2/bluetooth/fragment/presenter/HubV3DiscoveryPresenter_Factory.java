/*
 * Builds HubV3DiscoveryPresenter instances: each get pulls a presentation and a BleScanningFactory
 * from its providers, calls the injecting constructor, then lets the members injector fill any
 * injectable fields of the new presenter. With the module's factories as providers, every
 * presenter shares the module's presentation but gets its own new BleScanningFactory.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.presenter;

import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubV3DiscoveryPresenter_Factory implements Factory<HubV3DiscoveryPresenter> {
  private final MembersInjector<HubV3DiscoveryPresenter> membersInjector;
  private final Provider<HubV3DiscoveryPresentation> presentationProvider;
  private final Provider<BleScanningFactory> scanningFactoryProvider;

  public HubV3DiscoveryPresenter_Factory(
      MembersInjector<HubV3DiscoveryPresenter> membersInjector,
      Provider<HubV3DiscoveryPresentation> presentationProvider,
      Provider<BleScanningFactory> scanningFactoryProvider) {
    // These asserts check only when assertions are enabled; without them a null provider is
    // accepted and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert scanningFactoryProvider != null;
    this.scanningFactoryProvider = scanningFactoryProvider;
  }

  @Override
  public HubV3DiscoveryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HubV3DiscoveryPresenter(presentationProvider.get(), scanningFactoryProvider.get()));
  }

  public static Factory<HubV3DiscoveryPresenter> create(
      MembersInjector<HubV3DiscoveryPresenter> membersInjector,
      Provider<HubV3DiscoveryPresentation> presentationProvider,
      Provider<BleScanningFactory> scanningFactoryProvider) {
    return new HubV3DiscoveryPresenter_Factory(membersInjector, presentationProvider, scanningFactoryProvider);
  }
}
