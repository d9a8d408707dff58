/*
 * Presenter for the delete-details dialog that keeps no state beyond its arguments. onViewCreated
 * runs the base setup, then fills the view in a fixed order: network instructions, SmartApp list,
 * title, count or empty state, and delete button label. Clicks map straight to view actions: back
 * and close both cancel, and delete only asks the view to confirm, leaving the removal to it.
 */
package com.bratelor.android.devices.delete.presenter;

import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.Device;
import fenrero.models.smartapp.InstalledSmartApp;

public class DeviceDeleteDetailsPresenter extends BaseDialogFragmentPresenter<DeviceDeleteDetailsPresentation> {

    private final DeviceDeleteDetailsArguments arguments;

    @Inject
    public DeviceDeleteDetailsPresenter(final DeviceDeleteDetailsPresentation presentation,
                                        final DeviceDeleteDetailsArguments arguments) {
        super(presentation);

        this.arguments = arguments;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        updateNetworkMessage();
        getView().showSmartApps(arguments.getInstalledSmartApps());
        showTitle();
        updateSmartAppCount();
        updateDeleteButton();
    }

    public void onBackClick() {
        getView().cancel();
    }

    public void onDetailsClick() {
        getView().openUrl(arguments.getName());
    }

    public void onCloseClick() {
        getView().cancel();
    }

    public void onDeleteClick() {
        getView().confirmDelete();
    }

    void showTitle() {
        // getLabel returns an Optional, so or falls back to the device name when no label is set.
        final Device device = arguments.getDevice();
        // title string resource, formatted with the device label or name
        final String title = getView().getString(2131297050,
            device.getLabel().or(device.getName()));
        getView().setTitle(title);
    }

    void updateSmartAppCount() {
        final List<InstalledSmartApp> installedSmartApps = arguments.getInstalledSmartApps();
        // Any nonempty list shows its size, so three apps gives showSmartAppCount(3); an empty
        // list switches to the no-SmartApps state.
        if (installedSmartApps.size() > 0) {
            getView().showSmartAppCount(installedSmartApps.size());
        } else {
            getView().showNoSmartApps();
        }
    }

    void updateNetworkMessage() {
        final Device device = arguments.getDevice();
        // A device with no network skips the lookup and hides the instructions; only Z-Wave shows
        // a message, and any other network also hides them.
        if (device.getNetwork() == null) {
            getView().hideInstructions();
        } else {
            switch (Device.DeviceNetwork.from(device.getNetwork())) {
                case ZWAVE:
                    getView().showZwaveMessage(2131297046);
                    break;
                default:
                    getView().hideInstructions();
                    break;
            }
        }
    }

    void updateDeleteButton() {
        // button text resource depends on whether SmartApps use the device
        if (arguments.getInstalledSmartApps().size() > 0) {
            getView().setButtonText(2131297579);
        } else {
            getView().setButtonText(2131297578);
        }
    }

}
