/*
 * Re-enables the next button and advances the wizard, but only while this fragment is still the
 * gse activity's current step.
 */
package com.bratelor.android.gse;

class GettingStartedStepFragment$ProceedToNextStepRunnable implements Runnable {
  final GettingStartedStepFragment fragment;

  GettingStartedStepFragment$ProceedToNextStepRunnable(GettingStartedStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.nextButton.setEnabled(true);
    fragment.enableNextButton();
    // The check stops a step that is no longer shown from advancing the wizard.
    if (fragment.getGseActivity().getCurrentStep().equals(fragment)) {
      fragment.getGseActivity().showNextStep();
    }
  }
}
