/*
 * View contract for the delete-details dialog, driven by DeviceDeleteDetailsPresenter. The view
 * receives the title, SmartApp list and count or empty state, Z-Wave instructions and button
 * label, and is told to cancel, confirm the delete or open a URL. Strings come through the
 * inherited getString.
 */
package com.bratelor.android.devices.delete.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.models.smartapp.InstalledSmartApp;

public interface DeviceDeleteDetailsPresentation extends StringAwarePresentation {

    void showSmartAppCount(final int count);

    void showSmartApps(final List<InstalledSmartApp> smartApps);

    void cancel();

    void hideInstructions();

    void confirmDelete();

    void showNoSmartApps();

    void showZwaveMessage(final int count);

    void openUrl(final String url);

    void setTitle(final String title);

    void setButtonText(final int stringId);
    
}
