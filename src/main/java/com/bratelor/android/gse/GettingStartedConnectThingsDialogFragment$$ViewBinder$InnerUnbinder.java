/*
 * Undoes the dialog fragment's bindings: it clears the two view fields and removes the click
 * listeners from the close and done buttons, which the binder records in closeButton and
 * doneButton.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedConnectThingsDialogFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedConnectThingsDialogFragment>
    implements Unbinder {
  private T target;

  View closeButton;

  View doneButton;

  protected GettingStartedConnectThingsDialogFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is nulled after the first call, so a second unbind throws IllegalStateException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }

  protected void unbindFields(T target) {
    target.descriptionText = null;
    target.recyclerView = null;

    // Both button fields must have been set by bind first; otherwise these calls throw
    // NullPointerException.
    closeButton.setOnClickListener(null);
    doneButton.setOnClickListener(null);
  }
}
