/*
 * Forwards each order-form click that gets past the debouncing base class to the dialog, which
 * then opens the extend-request screen.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtendEducationDialog$$ViewBinder$2 extends DebouncingOnClickListener
{
  final ExtendEducationDialog$$ViewBinder binder;
  final ExtendEducationDialog dialog;

  ExtendEducationDialog$$ViewBinder$2(ExtendEducationDialog$$ViewBinder binder, ExtendEducationDialog dialog)
  {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view)
  {
    // Debouncing drops a second tap that comes too soon after the first, so a double tap does not
    // start the screen twice.
    this.dialog.onOpenOrderFormClicked();
  }
}
