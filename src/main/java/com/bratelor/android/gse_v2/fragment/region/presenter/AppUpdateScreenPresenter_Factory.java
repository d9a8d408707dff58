/*
 * Builds AppUpdateScreenPresenter instances for Dagger. Each get() pulls a presentation, a feature
 * toggle and region arguments from their providers, constructs the presenter, then runs member
 * injection on it before returning it. The static create method is the entry point, and the
 * constructor only stores the four collaborators. Whether two presenters share a toggle or
 * arguments object depends on what those providers return, not on this class.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppUpdateScreenPresenter_Factory implements Factory<AppUpdateScreenPresenter> {
  private final MembersInjector<AppUpdateScreenPresenter> membersInjector;
  private final Provider<AppUpdateScreenPresentation> presentationProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RegionArguments> regionArgumentsProvider;
  
  public AppUpdateScreenPresenter_Factory(MembersInjector<AppUpdateScreenPresenter> membersInjector, Provider<AppUpdateScreenPresentation> presentationProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RegionArguments> regionArgumentsProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert regionArgumentsProvider != null;
    this.regionArgumentsProvider = regionArgumentsProvider;
  }

  @Override
  public AppUpdateScreenPresenter get() {  
    // Providers are queried on every call, so each get() yields a new presenter, and the values
    // are passed in the constructor's order of presentation, toggle, then arguments.
    return MembersInjectors.injectMembers(membersInjector, new AppUpdateScreenPresenter(presentationProvider.get(), featureToggleProvider.get(), regionArgumentsProvider.get()));
  }

  public static Factory<AppUpdateScreenPresenter> create(MembersInjector<AppUpdateScreenPresenter> membersInjector, Provider<AppUpdateScreenPresentation> presentationProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RegionArguments> regionArgumentsProvider) {  
    return new AppUpdateScreenPresenter_Factory(membersInjector, presentationProvider, featureToggleProvider, regionArgumentsProvider);
  }
}
