/*
 * View side of the confirmation screen: the presenter sets its title, then either ends the flow or
 * hands over arguments for the next invitee.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presentation;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

public interface InviteeConfirmationScreenPresentation {

  void onFinished();

  void setTitle(int confirmation);

  void showNextInvitee(InviteeSetupArguments nextArguments);

}
