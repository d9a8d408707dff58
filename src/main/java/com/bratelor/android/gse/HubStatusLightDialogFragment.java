/*
 * Dialog fragment that inflates a status-light layout into an untitled AlertDialog and closes when
 * its close button is tapped.
 */
package com.bratelor.android.gse;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;

public class HubStatusLightDialogFragment extends BaseDialogFragment {
  public static final String TAG = HubStatusLightDialogFragment.class.getSimpleName();

  public static HubStatusLightDialogFragment newInstance() {
    return new HubStatusLightDialogFragment();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_hub_status_light, null);

    AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Base_Theme_AppCompat_Dialog)
      .setTitle((CharSequence) null)
      .setView(view)
      .create();

    // Receives the same inflated view that the dialog displays.
    bindViews(view);

    return dialog;
  }

  void onCloseButtonClick() {
    // Skips dismiss while the fragment is already being removed, so a repeated close tap during
    // removal does nothing.
    if (!isRemoving()) {
      dismiss();
    }
  }
}
