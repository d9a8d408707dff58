/*
 * Forwards each cancel-button click that gets past the debouncing base class to the fragment's
 * cancel handler.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceRemoveDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener
{
  final DeviceRemoveDialogFragment$$ViewBinder binder;
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$$ViewBinder$1(DeviceRemoveDialogFragment$$ViewBinder binder, DeviceRemoveDialogFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // This runs on the main thread like any view click, so the handler may touch views directly.
    this.fragment.onCancelClicked();
  }
}
