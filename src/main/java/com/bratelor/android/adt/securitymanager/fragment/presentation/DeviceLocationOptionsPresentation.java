/*
 * Declares the view calls DeviceLocationOptionsPresenter drives. Loading is toggled around the hub
 * check and device update, which end in an error or the updated device. Done is enabled according
 * to the selection, and the option list arrives with section headers and an A to Z index.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.BasicOption;
import com.bratelor.android.adt.securitymanager.model.CompositeDeviceLocation;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public interface DeviceLocationOptionsPresentation extends StringAwarePresentation {
    void setLoading(boolean loading);

    void showUpdateError(RetrofitError error, String fallbackTitle, String fallbackMessage);

    void showDeviceUpdated(SecurityManagerHubDevice updatedDevice);

    void setDoneEnabled(boolean enable);

    void showMessage(String title);

    void showUnavailableMessage();

    /**
     * The position is an index into the list last passed to showOptions, counting headers and rows
     * alike.
     */
    void scrollToSection(int position);

    void showIndexLetters(List<Character> letters);

    void showOptions(List<CompositeDeviceLocation> displayedOptions, BasicOption selectedOption);

    /**
     * Called once per chime option to turn its enum name into the label shown for that row.
     */
    String getChimeLabel(String chimeRule);
}
