/*
 * Declares the view calls for a device-details screen. It shows a SecurityManagerHubDevice with
 * its name, location, chime type and summary, and toggles the save, zone and chime controls. It
 * also reports progress and errors, and navigates back or on to the location options screen.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.models.adt.securitymanager.ChimeType;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public interface SecurityConfigurationDeviceDetailsPresentation extends StringAwarePresentation {

    void setSaveEnabled(boolean enabled);

    void showDevice(SecurityManagerHubDevice device);

    void showDeviceName(String deviceName, SecurityManagerHubDevice device);

    /**
     * DeviceLocationOptionsPresenter reads its device, option type, location value and selectable
     * flag from these arguments.
     */
    void navigateToDeviceLocationOptions(DeviceLocationOptionsArguments arguments);

    void showDeviceSummary(SecurityManagerHubDevice device);

    void showLocationName(String locationName);

    void navigateBack();

    void showProgress();

    void hideProgress();

    void showSaveError();

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void setZoneEnabled(boolean zoneEnabled);

    void showErrorMessage(String errorMessage);

    void setChimeEnabled(boolean chimeEnabled);

    void showChimeType(ChimeType value);
}
