/*
 * Builds confirmation presenters for Dagger. Each get() asks both providers for a value,
 * constructs the presenter, then hands it to the members injector before returning it.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteeConfirmationScreenPresenter_Factory implements Factory<InviteeConfirmationScreenPresenter> {
  private final MembersInjector<InviteeConfirmationScreenPresenter> membersInjector;

  private final Provider<InviteeConfirmationScreenPresentation> presentationProvider;

  private final Provider<InviteeSetupArguments> argumentsProvider;

  @Override
  public InviteeConfirmationScreenPresenter get() {
    return createPresenter();
  }

  public InviteeConfirmationScreenPresenter_Factory(
      MembersInjector<InviteeConfirmationScreenPresenter> membersInjector,
      Provider<InviteeConfirmationScreenPresentation> presentationProvider,
      Provider<InviteeSetupArguments> argumentsProvider) {
    // These asserts take effect only when Java assertions are enabled. With them off, a null
    // provider is stored and the failure surfaces on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  public InviteeConfirmationScreenPresenter createPresenter() {
    // The presentation and arguments are fetched anew on each call, in constructor order, and each
    // call yields a separate presenter. The arguments decide the title and the next position for
    // that presenter.
    return MembersInjectors.injectMembers(membersInjector, new InviteeConfirmationScreenPresenter(presentationProvider.get(), argumentsProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor, returning the instance as the
   * Factory interface.
   */
  public static Factory<InviteeConfirmationScreenPresenter> create(MembersInjector<InviteeConfirmationScreenPresenter> membersInjector, Provider<InviteeConfirmationScreenPresentation> presentationProvider, Provider<InviteeSetupArguments> argumentsProvider) {
    return new InviteeConfirmationScreenPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
