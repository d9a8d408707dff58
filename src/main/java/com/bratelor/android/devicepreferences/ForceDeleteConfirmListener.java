/*
 * Handles the confirmation that ZWaveDialogClickListener opens before a force delete. OK starts
 * the force delete through DeviceRemover.removeDevice, Cancel hides the spinner and stops
 * listening for hub events, and other buttons do nothing.
 */
package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;

class ForceDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ZWaveDialogClickListener listener;

    ForceDeleteConfirmListener(final ZWaveDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (whichButton) {
            // Verified that force delete is what user wants to do. Take action.
            case DialogInterface.BUTTON_POSITIVE:
                // The flag is set before removeDevice so that hub events arriving during the
                // end-exclusion and force-delete requests are ignored.
                listener.remover.forceDeleteInProgress = true;
                listener.remover.removeDevice(listener.fragment, listener.device);
                break;

            // User cancelled action. Reset UI.
            case DialogInterface.BUTTON_NEGATIVE:
                listener.fragment.hideSpinner();
                listener.remover.exclusionSubscription.unsubscribe();
                break;
        }
    }
}
