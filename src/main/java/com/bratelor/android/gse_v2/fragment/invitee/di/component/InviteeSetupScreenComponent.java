/*
 * Dagger subcomponent that injects an InviteeSetupScreenFragment;
 * InviteeSetupScreenFragment.inject creates it with a module holding the fragment and its
 * arguments.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.component;

import com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = {InviteeSetupScreenModule.class})
public interface InviteeSetupScreenComponent {
  void inject(InviteeSetupScreenFragment inviteeModuleFragment);
}
