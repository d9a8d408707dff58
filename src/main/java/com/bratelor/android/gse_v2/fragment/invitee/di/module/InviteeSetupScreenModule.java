/*
 * Dagger module built by InviteeSetupScreenFragment.inject with the fragment as the presentation
 * along with its saved arguments, exposing both unchanged to the setup screen's subcomponent.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteeSetupScreenModule {
  private final InviteeSetupScreenPresentation presentation;
  private final InviteeSetupArguments arguments;

  /**
   * Values are stored as given, without null checks; the factories below enforce non-null when the
   * values are read.
   */
  public InviteeSetupScreenModule(InviteeSetupScreenPresentation inviteeSetupScreenPresentation, InviteeSetupArguments arguments) {
    this.presentation = inviteeSetupScreenPresentation;
    this.arguments = arguments;
  }

  @Provides
  public InviteeSetupArguments provideArguments() {
    return arguments;
  }

  @Provides
  public InviteeSetupScreenPresentation providePresentation() {
    return presentation;
  }
}
