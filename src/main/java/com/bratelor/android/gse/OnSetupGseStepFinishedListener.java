/*
 * Single callback with no arguments, invoked through onStepFinished.
 */
package com.bratelor.android.gse;

public interface OnSetupGseStepFinishedListener {
  void onStepFinished();
}
