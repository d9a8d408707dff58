/*
 * Extends the base success-screen view with visibility controls for icon, progress, spinner, close
 * and retry, a done button, a loading state, title and status text, and a device list fed with
 * DeviceWithIcon entries.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.DeviceWithIcon;

import java.util.List;

public interface HubActivationSuccessScreenPresentation extends BaseHubActivationSuccessScreenPresentation {

    @Override
    void setAbortDialogVisible(boolean show);

    @Override
    void showTimeoutAnimation();

    void setIconVisible(boolean visible);
    void setProgressVisible(boolean visible);
    void setSpinnerVisible(boolean visible);
    void setCloseVisible(boolean visible);

    void showDoneButton();
    void setDoneEnabled(boolean enabled);
    void showSuccess();

    void setRetryVisible(boolean visible);

    void showDeviceList();
    void showDevices(List<DeviceWithIcon> devicesWithIcons);

    void showLoading();

    void hideLoading();

    void showTitle(String title);
    /**
     * The status text takes a resource id, while showTitle and showMessage take strings that are
     * already resolved.
     */
    void showStatusText(int textRes);
    void showMessage(String stringResource);

}
