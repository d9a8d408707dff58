/*
 * When the dialog is dismissed, this unsubscribes everything held by the fragment's subscription
 * manager, which stops a support-info request that is still pending.
 */
package com.bratelor.android.fragments.dialogs;

import android.content.DialogInterface;

class DeviceRemoveDialogFragment$DismissListener
  implements DialogInterface.OnDismissListener
{
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$DismissListener(DeviceRemoveDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface)
  {
    this.fragment.subscriptionManager.unsubscribeAll();
  }
}
