/*
 * Reports the outcome of DeviceRemover.forceDeleteDevice. A reply opens a success dialog whose OK
 * goes through ForceDeleteSuccessListener to the primary activity, while an error is only logged.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ForceDeleteObserver extends RetrofitObserver {
    final DeviceRemover remover;
    final DeviceRemoveDialogFragment fragment;
    ForceDeleteObserver(final DeviceRemover remover,
                           final DeviceRemoveDialogFragment deleteFragment) {
        this.remover = remover;
        this.fragment = deleteFragment;
    }

    @Override
    public void onNext(Object forceDeleted) {
        onForceDeleted((Void)forceDeleted);
    }

    @Override
    public void onError(RetrofitError error) {
        // No dialog is shown on error, so the user stays on the current screen with no message.
        Timber.d(error, "Error force deleting zwave device");
    }

    public void onForceDeleted(Void forceDeleted) {
        Timber.i("Zwave force delete signal sent to hub");
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.zwave_force_delete_sent_title,
                R.string.zwave_force_delete_button,
                R.string.dialog_ok);
        // The listener keeps this observer so that it can reach the fragment's activity when OK is
        // pressed.
        dialog.setClickListener(new ForceDeleteSuccessListener(this));
        dialog.show(fragment.getFragmentManager(), "forceDeleteSuccessDialog");
    }
}
