/*
 * Dagger subcomponent whose one method injects an InviteeConfirmationScreenFragment using the
 * presentation and arguments held by an InviteeConfirmationScreenModule instance.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.component;

import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = {InviteeConfirmationScreenModule.class})
public interface InviteeConfirmationScreenComponent {
  void inject(InviteeConfirmationScreenFragment inviteeEmailConfirmationFragment);
}
