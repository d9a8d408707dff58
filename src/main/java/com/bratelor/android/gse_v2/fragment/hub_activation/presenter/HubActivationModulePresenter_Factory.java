/*
 * Builds HubActivationModulePresenter objects for dependency injection. The static create method
 * stores a members injector and four dependency providers in a new factory. Each get call pulls a
 * value from every provider, passes them to the presenter constructor, and then runs the members
 * injector over the new object, so any injected fields are set only after construction.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubActivationModulePresenter_Factory implements Factory<HubActivationModulePresenter> {
  /**
   * Runs field and method injection on each presenter once its constructor has returned.
   */
  private final MembersInjector<HubActivationModulePresenter> membersInjector;

  private final Provider<HubActivationModulePresentation> presentationProvider;

  private final Provider<HubActivationArguments> argumentsProvider;

  private final Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

  private final Provider<GseDebugManager> gseDebugManagerProvider;

  /**
   * Each assert checks for null only when the runtime has assertions enabled. Without them a null
   * provider is stored as is and fails later, inside get.
   */
  public HubActivationModulePresenter_Factory(MembersInjector<HubActivationModulePresenter> membersInjector, Provider<HubActivationModulePresentation> presentationProvider, Provider<HubActivationArguments> argumentsProvider, Provider<CurrentModuleScreenProvider> currentModuleScreenProvider, Provider<GseDebugManager> gseDebugManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert currentModuleScreenProvider != null;
    this.currentModuleScreenProvider = currentModuleScreenProvider;
    assert gseDebugManagerProvider != null;
    this.gseDebugManagerProvider = gseDebugManagerProvider;
  }

  @Override
  public HubActivationModulePresenter get() {  
    // Every call asks each provider again, so whether two presenters share a dependency depends on
    // how that provider is scoped. Arguments go in constructor order: presentation, arguments,
    // current module screen provider, debug manager.
    return MembersInjectors.injectMembers(membersInjector, new HubActivationModulePresenter(presentationProvider.get(), argumentsProvider.get(), currentModuleScreenProvider.get(), gseDebugManagerProvider.get()));
  }

  /**
   * Static entry point that returns the new factory typed as the Factory interface.
   */
  public static Factory<HubActivationModulePresenter> create(MembersInjector<HubActivationModulePresenter> membersInjector, Provider<HubActivationModulePresentation> presentationProvider, Provider<HubActivationArguments> argumentsProvider, Provider<CurrentModuleScreenProvider> currentModuleScreenProvider, Provider<GseDebugManager> gseDebugManagerProvider) {  
    return new HubActivationModulePresenter_Factory(membersInjector, presentationProvider, argumentsProvider, currentModuleScreenProvider, gseDebugManagerProvider);
  }
}
