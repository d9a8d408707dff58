/*
 * Shows a title-less alert dialog built from the hub status light layout in a white style, and
 * closes it when its close button is clicked.
 */
package com.bratelor.android.gse_v2.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;

public class HubStatusLightDialogFragment extends BaseDialogFragment {
    public static final String TAG = HubStatusLightDialogFragment.class.getName();

    public static HubStatusLightDialogFragment newInstance() {
        return new HubStatusLightDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; the AlertDialog then hosts the view, and the same view is
        // handed to bindViews so the close handler gets attached.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_hub_status_light, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.whiteAlertDialog)
                .setTitle((CharSequence) null)
                .setView(view)
                .create();
        bindViews(view);
        return dialog;
    }

    @OnClick(R.id.hub_status_light_dialog_close)
    void onCloseButtonClick() {
        // Skips dismiss when the fragment is already being removed, so clicks during removal do
        // nothing.
        if(!isRemoving()) {
            dismiss();
        }
    }
}
