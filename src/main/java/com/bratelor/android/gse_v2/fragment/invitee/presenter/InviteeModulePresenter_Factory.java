/*
 * Supplies module presenters to Dagger. On every get() it draws a presentation, a screen provider
 * and arguments from three providers, constructs the presenter, and runs the members injector over
 * it before returning.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteeModulePresenter_Factory implements Factory<InviteeModulePresenter> {
  private final MembersInjector<InviteeModulePresenter> membersInjector;
  private final Provider<InviteeModulePresentation> presentationProvider;
  /**
   * Its value decides in the presenter's onViewCreated whether setup is opened at all.
   */
  private final Provider<CurrentModuleScreenProvider> screenProviderProvider;
  private final Provider<InviteeArguments> argumentsProvider;

  @Override
  public InviteeModulePresenter get() {
    return createPresenter();
  }

  public InviteeModulePresenter_Factory(
      MembersInjector<InviteeModulePresenter> membersInjector,
      Provider<InviteeModulePresentation> presentationProvider,
      Provider<CurrentModuleScreenProvider> screenProviderProvider,
      Provider<InviteeArguments> argumentsProvider) {
    // Each assert checks only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails when createPresenter calls get() on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert screenProviderProvider != null;
    this.screenProviderProvider = screenProviderProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  public InviteeModulePresenter createPresenter() {
    // Values are requested in the constructor's parameter order, once per call, so each get()
    // yields a new presenter object.
    return MembersInjectors.injectMembers(membersInjector, new InviteeModulePresenter(presentationProvider.get(), screenProviderProvider.get(), argumentsProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the instance through the Factory interface.
   */
  public static Factory<InviteeModulePresenter> create(MembersInjector<InviteeModulePresenter> membersInjector, Provider<InviteeModulePresentation> presentationProvider, Provider<CurrentModuleScreenProvider> screenProviderProvider, Provider<InviteeArguments> argumentsProvider) {
    return new InviteeModulePresenter_Factory(membersInjector, presentationProvider, screenProviderProvider, argumentsProvider);
  }
}
