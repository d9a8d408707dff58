/*
 * Forwards each close-button click that gets past the debouncing base class to the dialog, which
 * then dismisses itself.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtendEducationDialog$$ViewBinder$1 extends DebouncingOnClickListener
{
  final ExtendEducationDialog$$ViewBinder binder;
  final ExtendEducationDialog dialog;

  ExtendEducationDialog$$ViewBinder$1(ExtendEducationDialog$$ViewBinder binder, ExtendEducationDialog dialog)
  {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view)
  {
    // This runs on the main thread, where dismiss is expected to be called.
    this.dialog.onCloseClicked();
  }
}
