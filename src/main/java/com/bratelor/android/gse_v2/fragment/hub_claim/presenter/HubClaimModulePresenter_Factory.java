/*
 * Builds HubClaimModulePresenter instances for dependency injection. Each get() pulls the view,
 * screen provider and arguments from their providers and calls the presenter's constructor. It
 * then passes the new object through the members injector before returning it.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubClaimModulePresenter_Factory implements Factory<HubClaimModulePresenter> {
  private final MembersInjector<HubClaimModulePresenter> membersInjector;
  private final Provider<HubClaimModulePresentation> presentationProvider;
  /**
   * Supplies the CurrentModuleScreenProvider that the presenter checks in onViewCreated.
   */
  private final Provider<CurrentModuleScreenProvider> screenProviderProvider;
  private final Provider<HubClaimArguments> argumentsProvider;

  public HubClaimModulePresenter_Factory(
      MembersInjector<HubClaimModulePresenter> membersInjector,
      Provider<HubClaimModulePresentation> presentationProvider,
      Provider<CurrentModuleScreenProvider> screenProviderProvider,
      Provider<HubClaimArguments> argumentsProvider) {  
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and surfaces as a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert screenProviderProvider != null;
    this.screenProviderProvider = screenProviderProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public HubClaimModulePresenter get() {  
    // Provider values are fetched in the presenter constructor's parameter order, so changing that
    // constructor requires matching this call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HubClaimModulePresenter(
            presentationProvider.get(), screenProviderProvider.get(), argumentsProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor. It returns the Factory interface type, so
   * callers depend only on that.
   */
  public static Factory<HubClaimModulePresenter> create(
      MembersInjector<HubClaimModulePresenter> membersInjector,
      Provider<HubClaimModulePresentation> presentationProvider,
      Provider<CurrentModuleScreenProvider> screenProviderProvider,
      Provider<HubClaimArguments> argumentsProvider) {  
    return new HubClaimModulePresenter_Factory(
        membersInjector, presentationProvider, screenProviderProvider, argumentsProvider);
  }
}
