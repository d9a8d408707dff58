/*
 * Forwards each OK-button click that gets past the debouncing base class to the fragment's OK
 * handler.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceRemoveDialogFragment$$ViewBinder$3 extends DebouncingOnClickListener
{
  final DeviceRemoveDialogFragment$$ViewBinder binder;
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$$ViewBinder$3(DeviceRemoveDialogFragment$$ViewBinder binder, DeviceRemoveDialogFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The fragment then waits out whatever remains of its ten-second window before it navigates
    // away.
    this.fragment.onOkClicked();
  }
}
