/*
 * Restores a step after a failed next action: the next button is enabled again. The error is shown
 * only if there is a message and the fragment still has an activity.
 */
package com.bratelor.android.gse;

import android.support.v4.app.FragmentActivity;

class GettingStartedStepFragment$NextFailedRunnable implements Runnable {
  final GettingStartedStepFragment fragment;

  final String message;

  GettingStartedStepFragment$NextFailedRunnable(GettingStartedStepFragment fragment, String message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void run() {
    fragment.nextButton.setEnabled(true);
    fragment.enableNextButton();
    FragmentActivity activity = fragment.getActivity();
    // A null message only re-enables the button.
    if (message != null && activity != null) {
      fragment.showError(message);
    }
  }
}
