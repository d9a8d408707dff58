package com.bratelor.android.fragments.location;

import android.content.DialogInterface;

/**
 * Unsaved-changes warning. The positive button discards edits by finishing the activity;
 * other buttons do nothing here.
 */
class EditLocationFragment$DiscardChangesListener implements DialogInterface.OnClickListener {
  final EditLocationFragment fragment;

  EditLocationFragment$DiscardChangesListener(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      this.fragment.getActivity().finish();
      return;
    } 
  }
}
