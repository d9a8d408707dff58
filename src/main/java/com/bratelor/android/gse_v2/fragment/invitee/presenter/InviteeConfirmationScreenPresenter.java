/*
 * Drives the screen shown after an invitee's setup. It picks the title from the isFinal flag, and
 * on advance it either finishes or builds arguments for the next position over the same invitee
 * list.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import com.bratelor.android.R;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class InviteeConfirmationScreenPresenter extends BaseFragmentPresenter<InviteeConfirmationScreenPresentation> {

  private final InviteeSetupArguments arguments;

  @Inject
  public InviteeConfirmationScreenPresenter(
      InviteeConfirmationScreenPresentation presentation,
      InviteeSetupArguments arguments) {
    super(presentation);
    this.arguments = arguments;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    getView().setTitle(arguments.isFinal() ? R.string.geofence_next_notification : R.string.geofence_next_invitee);
  }

  public void advanceToNext() {
    // The last index is size - 1. With three invitees, position 2 gives 2 >= 2 and finishes, while
    // position 1 moves on to 2. An empty list gives -1, so any position of 0 or more finishes.
    boolean isLast = arguments.getPosition() >= (arguments.getInvitees().size() - 1);
    if (isLast) {
      getView().onFinished();
    } else {
      // The next step always starts with isFinal false and reuses the same list object.
      InviteeSetupArguments nextArguments = new InviteeSetupArguments(
          arguments.getInvitees(),
          arguments.getPosition() + 1,
          false
      );

      getView().showNextInvitee(nextArguments);
    }
  }

}
