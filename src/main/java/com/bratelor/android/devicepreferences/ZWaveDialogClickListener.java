/*
 * Receives the two buttons of ZWaveDialogFragment, wired up by DeviceRemover.showZWaveDialog.
 * Force delete asks for confirmation through an alert whose answer goes to
 * ForceDeleteConfirmListener, which reads this object's remover, fragment and device. Cancel stops
 * waiting for the removal.
 */
package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import fenrero.models.device.Device;

class ZWaveDialogClickListener implements DialogInterface.OnClickListener {
    final DeviceRemover remover;
    final Resources resources;
    final DeviceRemoveDialogFragment fragment;
    final Device device;

    ZWaveDialogClickListener(final DeviceRemover remover, final Resources resources, final DeviceRemoveDialogFragment fragment, final Device device) {
        this.remover = remover;
        this.resources = resources;
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int positiveButton) {
        // The parameter holds whichever button was pressed, not only the positive one, and buttons
        // other than these two are ignored.
        switch (positiveButton) {
            // Force delete button.
            case DialogInterface.BUTTON_POSITIVE:
                // Prompt user if they really want to force delete the device.
                final String message = resources.getString(R.string.zwave_force_delete_button);
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(resources.getString(R.string.zwave_force_delete_dialog_title),
                        message,
                        resources.getString(R.string.dialog_ok),
                        resources.getString(R.string.dialog_cancel));
                // Passing this listener lets the confirmation reach the remover, fragment and
                // device through it.
                dialog.setClickListener(new ForceDeleteConfirmListener(this));
                dialog.show(fragment.getFragmentManager(), "forceDeleteDialog");
                break;

            // Cancel button
            case DialogInterface.BUTTON_NEGATIVE:
                // This is the same reset as Cancel in the confirmation: the spinner hides and the
                // subscription from listenForZWaveRemoval ends.
                fragment.hideSpinner();
                remover.exclusionSubscription.unsubscribe();
                break;
        }
    }
}
