/*
 * View contract through which the module presenter opens the setup screen for the first invitee.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presentation;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

public interface InviteeModulePresentation {

  void showSetup(InviteeSetupArguments arguments);

}
