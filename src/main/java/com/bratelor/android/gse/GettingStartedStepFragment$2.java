package com.bratelor.android.gse;

import android.view.View;

/**
 * Sends taps on the Next action view to handleNextClick.
 */
class GettingStartedStepFragment$2 implements View.OnClickListener {
  final GettingStartedStepFragment fragment;

  GettingStartedStepFragment$2(GettingStartedStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleNextClick();
  }
}
