/*
 * Dagger module that hands an InviteeConfirmationScreenPresentation and InviteeSetupArguments,
 * fixed at construction, to the confirmation subcomponent; each provide method returns the stored
 * instance unchanged.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteeConfirmationScreenModule {
  private final InviteeConfirmationScreenPresentation presentation;
  private final InviteeSetupArguments arguments;

  /**
   * Neither value is checked here; the provision factories reject a null when it is requested.
   */
  public InviteeConfirmationScreenModule(InviteeConfirmationScreenPresentation presentation,
                                         InviteeSetupArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides
  public InviteeConfirmationScreenPresentation providePresentation() {
    return presentation;
  }

  @Provides
  public InviteeSetupArguments provideArguments() {
    return arguments;
  }
}
