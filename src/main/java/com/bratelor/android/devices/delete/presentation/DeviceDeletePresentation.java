package com.bratelor.android.devices.delete.presentation;

import java.util.List;

import fenrero.models.device.Device;
import fenrero.models.smartapp.InstalledSmartApp;

/**
 * View contract for the delete screen. isDeleteConfirmed is the only query; every other method
 * pushes state to the view.
 */
public interface DeviceDeletePresentation {

    void showSmartAppCount(final int count);

    void showMessage(final String title,
                     final String message,
                     final String positive);

    void showDeviceInfo(final Device device,
                        final List<InstalledSmartApp> smartApps,
                        final String deviceName);

    void setDeleteEnabled(final boolean emptyText);

    void showProgress(final boolean show,
                      final int id);

    void showDeleteButton();

    void showUnsupportedNetwork();

    void setLoading(final boolean loading);

    void showErrorMessage(final int messageId);

    boolean isDeleteConfirmed();

    void showToast(final String message);

    void close();
    
}
