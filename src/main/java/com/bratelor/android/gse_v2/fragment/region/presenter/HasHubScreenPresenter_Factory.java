/*
 * Dagger factory for HasHubScreenPresenter: get() asks both providers for instances, builds a new
 * presenter and applies member injection before returning it. Each call therefore yields a
 * separate presenter that uses whatever HasHubProvider instance the provider hands out.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.provider.HasHubProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HasHubScreenPresenter_Factory implements Factory<HasHubScreenPresenter> {
  private final MembersInjector<HasHubScreenPresenter> membersInjector;
  private final Provider<HasHubScreenPresentation> presentationProvider;
  private final Provider<HasHubProvider> hubProvider;
  
  public HasHubScreenPresenter_Factory(MembersInjector<HasHubScreenPresenter> membersInjector, Provider<HasHubScreenPresentation> presentationProvider, Provider<HasHubProvider> hubProvider) {  
    // Assertions guard the three inputs only when they are enabled at runtime; with them off,
    // nulls pass through silently until get() uses them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
  }

  @Override
  public HasHubScreenPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new HasHubScreenPresenter(presentationProvider.get(), hubProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor, so a factory can be built without calling
   * new directly.
   */
  public static Factory<HasHubScreenPresenter> create(MembersInjector<HasHubScreenPresenter> membersInjector, Provider<HasHubScreenPresentation> presentationProvider, Provider<HasHubProvider> hubProvider) {  
    return new HasHubScreenPresenter_Factory(membersInjector, presentationProvider, hubProvider);
  }
}
