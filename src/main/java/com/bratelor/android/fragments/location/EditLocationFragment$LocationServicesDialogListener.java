/*
 * Reacts to a tap on the location-services dialog by possibly opening the system location settings
 * from the held activity, then closing the held dialog fragment.
 */
package com.bratelor.android.fragments.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

/**
 * Buttons of the location-services dialog.
 */
final class EditLocationFragment$LocationServicesDialogListener implements DialogInterface.OnClickListener {
  /**
   * Activity used to launch settings, captured when the listener is built rather than taken from
   * the dialog.
   */
  final FragmentActivity activity;

  final AlertDialogFragment dialogFragment;

  EditLocationFragment$LocationServicesDialogListener(FragmentActivity activity, AlertDialogFragment dialogFragment) {
    this.activity = activity;
    this.dialogFragment = dialogFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The positive button opens the system location settings. Every button then dismisses the
    // dialog.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // Standard Android settings action that opens the device's location source screen.
      Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
      this.activity.startActivity(intent);
    } 
    this.dialogFragment.dismiss();
  }
}
