/*
 * Passes a click on the step's next view to the owning step fragment's handleNextClick.
 */
package com.bratelor.android.gse;

import android.view.View;

class GettingStartedStepFragment$NextClickListener implements View.OnClickListener {
  final GettingStartedStepFragment fragment;

  GettingStartedStepFragment$NextClickListener(GettingStartedStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleNextClick();
  }
}
