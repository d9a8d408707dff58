/*
 * Dagger subcomponent that injects an InviteeModuleFragment from InviteeModuleModule, which
 * supplies its arguments, its presentation and a current-screen provider.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.component;

import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;

import dagger.Subcomponent;

@Subcomponent(modules = {InviteeModuleModule.class})
public interface InviteeModuleComponent {
    void inject(InviteeModuleFragment inviteeModuleFragment);
}
