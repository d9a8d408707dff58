/*
 * Clears the fragment's view fields bound by the view binder; a second unbind throws
 * IllegalStateException because the target is nulled after the first.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedHubFirmwareStepFragmentUnbinder<T extends GettingStartedHubFirmwareStepFragment> implements Unbinder {
  private T target;

  View confirmButton;

  protected GettingStartedHubFirmwareStepFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.messageTextView = null;
    target.progressBar = null;
    // The click listener is removed through the button reference stored at bind time, before both
    // references are dropped.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    target.confirmButton = null;
    target.hubImage = null;
    target.circlesContainer = null;
    target.smartCircleText = null;
  }
}
