/*
 * Positive-button handler for the start dialog: on click it opens a
 * JoinLeaveInProgressDialogFragment for the same hub, shown through the start fragment's fragment
 * manager under the tag join_leave_in_progress.
 */
package com.bratelor.android.hub;

import android.content.DialogInterface;

import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment;

class JoinLeaveStartDialogFragment$ShowInProgressListener implements DialogInterface.OnClickListener {
  final JoinLeaveStartDialogFragment fragment;

  JoinLeaveStartDialogFragment$ShowInProgressListener(JoinLeaveStartDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    JoinLeaveInProgressDialogFragment.newInstance(fragment.hub)
        .show(fragment.getFragmentManager(), "join_leave_in_progress");
  }
}
