/*
 * Drives removal of one device from the removal dialog. loadAndRemove injects the dependencies and
 * loads the device, and LoadDeviceObserver then calls either deleteDevice, which deletes the
 * device and reloads the list, or, for a Z-Wave device, showZWaveDialog, which opens the exclusion
 * dialog and starts listenForZWaveRemoval watching hub events. A confirmed force delete from that
 * dialog reaches removeDevice, which asks the hub to end exclusion; forceDeleteDevice then sends
 * the delete. Every request is added to subscriptionManager, and the two mutable fields carry
 * state between the observers and listeners that each step creates.
 */
package com.bratelor.android.devicepreferences;

import android.content.res.Resources;
import android.support.v4.app.DialogFragment;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;

public class DeviceRemover {

    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject StringPreference locationIdPreference;

    /**
     * Holds the hub-event subscription from the latest listenForZWaveRemoval call, and a later
     * call overwrites it. The cancel buttons and ZWaveRemovalObserver unsubscribe it to stop
     * listening.
     */
    Subscription exclusionSubscription;
    /**
     * ForceDeleteConfirmListener sets this to true before calling removeDevice. While it is true,
     * ZWaveRemovalObserver drops every hub event, so a removal report cannot open dialogs over the
     * force delete.
     */
    boolean forceDeleteInProgress;

    public void loadAndRemove(final DeviceRemoveDialogFragment deleteFragment, final String deviceId) {
        // Injection must happen before any field is read. Calling another public method first
        // leaves fenreRo and subscriptionManager null.
        BrateLorApplication.from(deleteFragment.getActivity()).getComponent().inject(DeviceRemover.this);
        // The result goes through the common scheduler transform because LoadDeviceObserver opens
        // dialogs and fragments from it.
        final Observable<Device> loadDeviceObservable = fenreRo.loadDevice(deviceId).firstAvailableValue().compose(CommonSchedulers.<Device>mainThreadTransform());
        subscriptionManager.add(loadDeviceObservable.subscribe(new LoadDeviceObserver(this, deleteFragment, deviceId)));
    }

    void showZWaveDialog(final DeviceRemoveDialogFragment deleteFragment, String deviceName, final Device device) {
        Resources resources = deleteFragment.getResources();
        // deviceName fills the format arguments of the message, and LoadDeviceObserver passes an
        // empty name when the device has no label.
        String dialogMessage = String.format(resources.getString(R.string.zwave_exclusion_message), deviceName);
        // An absent hub id reaches the dialog as an empty string, and the dialog uses that value
        // in its exclusion requests.
        ZWaveDialogFragment zwaveDialog = ZWaveDialogFragment.newInstance(resources.getString(R.string.manual_steps_header), dialogMessage, device.getLocationId(), device.getHubId().or(""));
        // The listener is subscribed before the dialog is shown, and so before its onResume starts
        // exclusion, so an early removal report is still received.
        listenForZWaveRemoval(deleteFragment, deviceName, device, zwaveDialog);
        // Force delete in the Z-Wave dialog opens a confirmation, and cancel stops listening.
        zwaveDialog.setDialogClickListener(new ZWaveDialogClickListener(this, resources, deleteFragment, device));
        zwaveDialog.show(deleteFragment.getFragmentManager(), "removeZWaveDialog");
    }

    public void removeDevice(final DeviceRemoveDialogFragment deleteFragment, final Device device) {
        // The checks run in order, so a device lacking both ids gets only the missing-hub dialog.
        // The end-exclusion and force-delete requests need both ids.
        if (!device.getHubId().isPresent()) {
            AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.change_name_no_assoc_hub_id_dialog_title,
                                                                         R.string.change_name_no_assoc_hub_id_dialog_body,
                                                                         R.string.dialog_ok);
            dialog.show(deleteFragment.getFragmentManager(), "noAssocHubIdErrDialog");
        }
        else if(!device.getDeviceNetworkId().isPresent()) {
            AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.force_delete_error_dialog_title,
                                                                         R.string.manual_steps_header,
                                                                         R.string.dialog_ok);
            dialog.show(deleteFragment.getFragmentManager(), "forceDeleteErrDialog");
        }
        else {
            final String hubId = device.getHubId().get();
            final String deviceNetworkId = device.getDeviceNetworkId().get();
            // The location comes from the stored preference at call time, not from the device.
            final Observable<Void> exclusionEndObservable = fenreRo.endZwaveExclusion(locationIdPreference.get(), hubId);
            // ExclusionEndedObserver sends the force delete once the request to end exclusion
            // returns, whether it succeeded or failed.
            subscriptionManager.add(exclusionEndObservable.subscribe(new ExclusionEndedObserver(this, hubId, deleteFragment, deviceNetworkId, device)));
        }
    }

    void forceDeleteDevice(String hubId, final DeviceRemoveDialogFragment deleteFragment, String deviceNetworkId) {
        // The result reaches ForceDeleteObserver, which opens the success dialog on a reply and
        // only logs a failure.
        final Observable<Void> doDeleteObservable = fenreRo.forceDelete(locationIdPreference.get(), hubId, deviceNetworkId).compose(CommonSchedulers.<Void>mainThreadTransform());
        subscriptionManager.add(doDeleteObservable.subscribe(new ForceDeleteObserver(this, deleteFragment)));
    }

    public void deleteDevice(final DeviceRemoveDialogFragment deleteFragment, final String deviceId) {
        // flatMap turns the finished delete into a reload of the whole device list, so
        // DeleteDeviceObserver receives that list. An error from either request ends in its
        // onError.
        final Subscription subscription = fenreRo.deleteDevice(locationIdPreference.get(), deviceId)
                .flatMap(new ReloadDevicesFunc(this))
                .compose(CommonSchedulers.<List<Device>>mainThreadTransform())
                .subscribe(new DeleteDeviceObserver(this, deleteFragment));
        subscriptionManager.add(subscription);
    }

    public void listenForZWaveRemoval(final DeviceRemoveDialogFragment deleteFragment, final String deviceName, final Device device, final DialogFragment dialogFragment) {
        // ZWaveRemovalObserver filters these events for this device's hub and for the removal
        // message.
        Observable<Event> clientConnObservable = clientConnManager.observeEvents().compose(CommonSchedulers.<Event>mainThreadTransform());
        exclusionSubscription = clientConnObservable.subscribe(new ZWaveRemovalObserver(this, device, dialogFragment, deleteFragment, deviceName));
        if (exclusionSubscription != null) {
            subscriptionManager.add(exclusionSubscription);
        }
    }
}
