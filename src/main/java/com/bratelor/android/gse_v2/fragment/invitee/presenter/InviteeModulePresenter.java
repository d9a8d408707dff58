/*
 * Starts the invitee flow when the module view is created. If the screen provider reports no
 * current module screen, it opens setup for the invitee at position 0 with isFinal false, over the
 * list from the module's arguments.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class InviteeModulePresenter extends BaseFragmentPresenter<InviteeModulePresentation> {

  private final CurrentModuleScreenProvider screenProvider;
  private final InviteeArguments arguments;

  @Inject
  public InviteeModulePresenter(InviteeModulePresentation presentation,
      CurrentModuleScreenProvider screenProvider, InviteeArguments arguments) {
    super(presentation);

    this.screenProvider = screenProvider;
    this.arguments = arguments;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();

    // If a screen is already current, onViewCreated leaves the view as it is and the flow does not
    // restart at position 0.
    if (!screenProvider.getCurrentModuleScreen().isPresent()) {
      getView().showSetup(new InviteeSetupArguments(arguments.getInvitees(), 0, false));
    }
  }
}
