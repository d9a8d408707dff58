/*
 * Builds HubActivationNoHubSuccessScreenPresenter objects for dependency injection. create stores
 * a members injector, a presentation provider and an arguments provider. Each get call constructs
 * a new presenter from fresh provider values and then runs the members injector on it, so injected
 * fields are filled after the constructor has run.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubActivationNoHubSuccessScreenPresenter_Factory implements Factory<HubActivationNoHubSuccessScreenPresenter> {
  /**
   * Applied to each presenter after construction to set any injected fields or methods.
   */
  private final MembersInjector<HubActivationNoHubSuccessScreenPresenter> membersInjector;

  private final Provider<HubActivationNoHubSuccessScreenPresentation> presentationProvider;

  private final Provider<HubActivationArguments> argumentsProvider;

  /**
   * The null checks are asserts, so they only run when assertions are enabled. Otherwise a null
   * provider is accepted here and fails later in get.
   */
  public HubActivationNoHubSuccessScreenPresenter_Factory(MembersInjector<HubActivationNoHubSuccessScreenPresenter> membersInjector, Provider<HubActivationNoHubSuccessScreenPresentation> presentationProvider, Provider<HubActivationArguments> argumentsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public HubActivationNoHubSuccessScreenPresenter get() {  
    // The presenter constructor reads the location from the arguments at once, so the arguments
    // provider must yield a usable value when get is called.
    return MembersInjectors.injectMembers(membersInjector, new HubActivationNoHubSuccessScreenPresenter(presentationProvider.get(), argumentsProvider.get()));
  }

  public static Factory<HubActivationNoHubSuccessScreenPresenter> create(MembersInjector<HubActivationNoHubSuccessScreenPresenter> membersInjector, Provider<HubActivationNoHubSuccessScreenPresentation> presentationProvider, Provider<HubActivationArguments> argumentsProvider) {  
    // Static entry point that returns the factory typed as the Factory interface.
    return new HubActivationNoHubSuccessScreenPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
