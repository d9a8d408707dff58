/*
 * Undoes the help dialog's view bindings: unbind clears the fragment's container reference,
 * removes the close view's click listener, then drops the fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedHubCodeHelpDialogFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubCodeHelpDialogFragment> implements Unbinder {
  View closeButton;

  private T target;

  protected GettingStartedHubCodeHelpDialogFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }
  
  @Override
  public final void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    releaseFields(this.target);
    this.target = null;
  }
  
  protected void releaseFields(T target) {
    target.container = null;
    this.closeButton.setOnClickListener(null);
  }
}
