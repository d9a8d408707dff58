/*
 * Undoes the view binder's work: unbind removes the click listener from the stored create-hub view
 * and nulls the fragment's seven bound view fields. It then drops its target, so a second unbind
 * throws IllegalStateException instead of touching the fragment again.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.Unbinder;

public class MockHubAlertDialogFragment$$ViewBinder$InnerUnbinder<T extends MockHubAlertDialogFragment> implements Unbinder {
  private T target;

  /**
   * Assigned by the binder during bind; resetFields dereferences it, so it must be set before
   * unbind is called.
   */
  View createHubView;

  protected MockHubAlertDialogFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    resetFields(target);
    target = null;
  }

  protected void resetFields(T target) {
      createHubView.setOnClickListener(null);
      target.createHubCheckbox = null;
      target.createHubOptions = null;
      target.hubOptionsSpinner = null;
      target.extendContainer = null;
      target.extendPluggedInCheckbox = null;
      target.kitContainer = null;
      target.kitCheckbox = null;
  }
}
