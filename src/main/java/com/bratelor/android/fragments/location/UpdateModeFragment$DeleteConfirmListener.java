/*
 * Dialog click listener for the delete confirmation. Only the positive button calls
 * UpdateModeFragment.deleteMode; any other button does nothing.
 */
package com.bratelor.android.fragments.location;

import android.content.DialogInterface;

class UpdateModeFragment$DeleteConfirmListener implements DialogInterface.OnClickListener {
  final UpdateModeFragment fragment;

  UpdateModeFragment$DeleteConfirmListener(UpdateModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      fragment.deleteMode();
    }
  }
}
