/*
 * Forwards each remove-button click that gets past the debouncing base class to the fragment's
 * remove handler.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceRemoveDialogFragment$$ViewBinder$2 extends DebouncingOnClickListener
{
  final DeviceRemoveDialogFragment$$ViewBinder binder;
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$$ViewBinder$2(DeviceRemoveDialogFragment$$ViewBinder binder, DeviceRemoveDialogFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The fragment passes this on as the positive button to its dialog click listener, but only if
    // one is set.
    this.fragment.onRemoveClicked();
  }
}
