/*
 * Confirmation dialog that must be built through newInstance with a non-null hub. Its positive
 * button passes that hub to a progress dialog through ShowInProgressListener, and its negative
 * button has no listener, so it only dismisses. The hub survives recreation through its @State
 * field.
 */
package com.bratelor.android.hub;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;

import icepick.State;

import fenrero.models.hub.Hub;

public final class JoinLeaveStartDialogFragment extends BaseDialogFragment {
  @State Hub hub;

  public static JoinLeaveStartDialogFragment newInstance(Hub hub) {
    JoinLeaveStartDialogFragment f = new JoinLeaveStartDialogFragment();
    f.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
    return f;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment made with the no-arg constructor and no restored state has no hub, so this fails
    // at creation instead of later, when the positive button is clicked.
    if (hub == null) {
      throw new NullPointerException(
          "Hub is null, please use the #newInstance method to construct this dialog.");
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).setMessage(2131165768)
                                                 .setTitle(2131165769)
                                                 .setPositiveButton(2131165767,
                                                     new JoinLeaveStartDialogFragment$ShowInProgressListener(this))
                                                 .setNegativeButton(2131165766, null)
                                                 .create();
  }
}
