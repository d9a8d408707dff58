package com.bratelor.android.fragments.location;

import android.content.DialogInterface;

/**
 * Delete confirmation. Only the positive button deletes, and every other button returns
 * without action.
 */
class EditLocationFragment$DeleteConfirmListener implements DialogInterface.OnClickListener {
  final EditLocationFragment fragment;

  EditLocationFragment$DeleteConfirmListener(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      default:
        return;
      case DialogInterface.BUTTON_POSITIVE:
        break;
    } 
    this.fragment.disconnectGoogleApi();
  }
}
