/*
 * Contract the delete screen's view implements. Messages and help text arrive as string resource
 * ids; other calls push the device with its SmartApps and display name, progress and button state,
 * and analytics events, or navigate by opening things, opening a URL or closing.
 */
package com.bratelor.android.devices.delete.presentation;

import java.util.List;

import fenrero.models.device.Device;
import fenrero.models.smartapp.InstalledSmartApp;

/**
 * View contract for the delete screen. isDetailsDialogShown is the only query; every other method
 * pushes state to the view.
 */
public interface DeviceDeletePresentation {

    void setMessage(final int messageId);

    void trackEvent(final String category,
                    final String action,
                    final String label);

    void showDeviceInfo(final Device device,
                        final List<InstalledSmartApp> smartApps,
                        final String deviceName);

    void setProgressVisible(final boolean visible);

    void showProgress(final boolean show,
                      final int id);

    void openThings();

    void showOkButton();

    void setForceDeleteVisible(final boolean visible);

    void setHelpText(final int messageId);

    boolean isDetailsDialogShown();

    void openUrl(final String url);

    void close();
    
}
