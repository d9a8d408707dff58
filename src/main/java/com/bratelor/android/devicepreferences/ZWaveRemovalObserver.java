/*
 * Listens to hub events while the Z-Wave exclusion dialog is open and works out what a removal
 * report means for the chosen device. An event counts only when its hub id matches the device's
 * and its description contains the removal text. The listener then stops, the exclusion dialog
 * closes, and the network id after that text is compared with the device's. A match shows the
 * removed dialog and asks the hub to end exclusion, while a mismatch shows the wrong-device
 * dialog, and both dialog listeners read this object's fields.
 */
package com.bratelor.android.devicepreferences;

import android.support.v4.app.DialogFragment;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

class ZWaveRemovalObserver extends EndlessObserver<Event> {
    final DeviceRemover remover;
    final Device device;
    /**
     * The exclusion dialog, dismissed as soon as any removal on this hub is reported.
     */
    final DialogFragment dialogFragment;
    final DeviceRemoveDialogFragment fragment;
    /**
     * The device label used in the dialog texts, empty when the device has none.
     */
    final String deviceLabel;

    ZWaveRemovalObserver(final DeviceRemover remover,
                         final Device device,
                         final DialogFragment dialogFragment,
                         final DeviceRemoveDialogFragment deleteFragment,
                         final String name) {
        this.remover = remover;
        this.device = device;
        this.dialogFragment = dialogFragment;
        this.fragment = deleteFragment;
        this.deviceLabel = name;
    }

    @Override
    public void onNext(Event event) {
        onEvent(event);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged, and under the Rx contract no events follow an onError.
        Timber.d(throwable, "clientConnRegister onError");
    }

    public void onEvent(Event event) {
        // No need to process the received event if zwave force delete is already in progress.
        if (remover.forceDeleteInProgress) {
            return;
        }
        final String eventDescription = event.getDescription();
        final String eventHubId = event.getHubId().or("");
        if (device == null) {
            return;
        }
        final String deviceHubId = device.getHubId().or("");
        if (eventHubId.equals(deviceHubId)) {
            if(null != eventDescription) {
                if(eventDescription.contains("zw removed device: ")) {
                    // Unsubscribing first keeps later events from reaching the dialogs opened
                    // below, even when the removed device turns out to be a different one.
                    remover.exclusionSubscription.unsubscribe();
                    // Takes everything after the 19 character prefix, so "zw removed device: 0A"
                    // gives "0A".
                    final String removedNetworkId = eventDescription.substring("zw removed device: ".length());
                    dialogFragment.dismiss();
                    Optional<String> deviceNetworkIdOpt = device.getDeviceNetworkId();
                    final boolean networkIdPresent = deviceNetworkIdOpt.isPresent();
                    final String deviceNetworkId = deviceNetworkIdOpt.orNull();
                    // A device with no network id never matches, so it always ends in the
                    // wrong-device dialog.
                    if (networkIdPresent && removedNetworkId.equals(deviceNetworkId)) {
                        // The time taken here goes through RemovalConfirmListener to showRemoving
                        // when the user presses OK.
                        final long startTime = System.nanoTime();
                        final String formattedString = String.format(fragment.getResources().getString(R.string.dev_removed_title), deviceLabel);
                        final String removeMsg = fragment.getResources().getString(R.string.dev_removed_message);
                        final AlertDialogFragment alertDialog = AlertDialogFragment.newInstance(formattedString, removeMsg, fragment.getResources().getString(R.string.dialog_ok));
                        alertDialog.setClickListener(new RemovalConfirmListener(this, startTime));
                        alertDialog.show(fragment.getFragmentManager(), "zwaveRemovalSuccessDialog");
                        // Stop Zwave Exclusion process.
                        remover.subscriptionManager.add(remover.fenreRo.endZwaveExclusion(remover.locationIdPreference.get(), deviceHubId).subscribe(new ExclusionStopObserver(this)));
                    }
                    else {
                        // OK in this dialog reaches WrongDeviceListener, which calls
                        // showZWaveDialog again and so opens a fresh exclusion dialog and a fresh
                        // event subscription.
                        final AlertDialogFragment removedWrongDevice = AlertDialogFragment.newInstance(R.string.removed_wrong_device_dialog_title, R.string.removed_wrong_device_dialog_message, R.string.dialog_ok);
                        removedWrongDevice.setClickListener(new WrongDeviceListener(this));
                        removedWrongDevice.show(fragment.getFragmentManager(), "removedWrongDeviceDialog");
                    }
                }
            }
        }
    }
}
