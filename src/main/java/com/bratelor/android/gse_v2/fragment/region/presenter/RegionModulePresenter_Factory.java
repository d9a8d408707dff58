/*
 * Creates RegionModulePresenter objects for Dagger by taking the presentation and the
 * current-module provider from their Providers, calling the constructor, and running member
 * injection on the result.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegionModulePresenter_Factory implements Factory<RegionModulePresenter> {
  private final MembersInjector<RegionModulePresenter> membersInjector;
  private final Provider<RegionModulePresentation> presentationProvider;
  private final Provider<CurrentModuleScreenProvider> moduleScreenProvider;
  
  public RegionModulePresenter_Factory(MembersInjector<RegionModulePresenter> membersInjector, Provider<RegionModulePresentation> presentationProvider, Provider<CurrentModuleScreenProvider> moduleScreenProvider) {  
    // Each assert checks one injected dependency; these only execute with assertions enabled, so
    // normally a null would surface as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert moduleScreenProvider != null;
    this.moduleScreenProvider = moduleScreenProvider;
  }

  @Override
  public RegionModulePresenter get() {  
    // Providers are queried on every call, so two get() calls produce two presenters even if both
    // share one CurrentModuleScreenProvider instance.
    return MembersInjectors.injectMembers(membersInjector, new RegionModulePresenter(presentationProvider.get(), moduleScreenProvider.get()));
  }

  public static Factory<RegionModulePresenter> create(MembersInjector<RegionModulePresenter> membersInjector, Provider<RegionModulePresentation> presentationProvider, Provider<CurrentModuleScreenProvider> moduleScreenProvider) {  
    return new RegionModulePresenter_Factory(membersInjector, presentationProvider, moduleScreenProvider);
  }
}
