/*
 * Declares the view calls for choosing a zone for a hub device: the loading indicator, the device
 * shown, the selected zone index, errors with fallback text, and finishing.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public interface SecurityConfigurationZoneSelectorPresentation extends StringAwarePresentation {

    void showLoading();

    void hideLoading();

    void showZoneDevice(SecurityManagerHubDevice device);

    void selectZone(int zoneSelectedIndex);

    void finish();

    void showError(RetrofitError error, String fallbackTitle, String fallbackMessage);

    void showZoneMessage(String text);

    /**
     * Maps a zone number to the name the view displays for it.
     */
    String getZoneName(int zone);

}
