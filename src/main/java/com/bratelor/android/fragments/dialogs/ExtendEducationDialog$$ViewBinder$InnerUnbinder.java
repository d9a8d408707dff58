/*
 * Undoes the dialog's click wiring once: unbind detaches the close and order-form listeners, then
 * drops the dialog reference, so a second call throws IllegalStateException.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.Unbinder;

public class ExtendEducationDialog$$ViewBinder$InnerUnbinder<T extends ExtendEducationDialog>
  implements Unbinder
{
  View closeView;
  View orderFormView;
  private T target;

  protected ExtendEducationDialog$$ViewBinder$InnerUnbinder(T target)
  {
    this.target = target;
  }

  @Override
  public final void unbind()
  {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(this.target);
    this.target = null;
  }

  protected void clearFields(T dialog)
  {
    // No dialog fields are cleared, because the binder assigns none; only the two listeners are
    // detached.
    this.closeView.setOnClickListener(null);
    this.orderFormView.setOnClickListener(null);
  }
}
