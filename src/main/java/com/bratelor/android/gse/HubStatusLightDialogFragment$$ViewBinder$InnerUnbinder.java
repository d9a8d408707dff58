/*
 * Keeps the close button bound for a HubStatusLightDialogFragment so unbind can remove its click
 * listener; no fragment fields need clearing. Dropping the target makes a second unbind throw.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class HubStatusLightDialogFragment$$ViewBinder$InnerUnbinder<T extends HubStatusLightDialogFragment>
    implements Unbinder {
  View closeButton;
  private T target;

  protected HubStatusLightDialogFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(this.target);
    this.target = null;
  }

  protected void clearFields(T fragment) {
    this.closeButton.setOnClickListener(null);
  }
}
