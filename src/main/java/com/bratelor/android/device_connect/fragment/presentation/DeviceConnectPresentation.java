package com.bratelor.android.device_connect.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.ConnectedDevicesView;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;

/**
 * View contract driven by the device-connect presenter. The visibility setters are independent,
 * and nothing here stops several from being shown at once.
 */
public interface DeviceConnectPresentation {
    void setConnectEnabled(boolean enabled);

    void setEmptyVisible(boolean visible);

    void setDoneVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void setHubVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void setListVisible(boolean visible);

    void setRemoveEnabled(boolean enabled);

    void setRenameEnabled(boolean enabled);

    void setRefreshEnabled(boolean enabled);

    void setSecurityVisible(boolean visible);

    void setSpinnerVisible(boolean visible);

    void setTitleText(String text);

    void setSubtitleText(String text);

    boolean hasDevices();

    /**
     * Lets the presenter resolve string resources without holding a Context.
     */
    String getString(int resId);

    void refresh();

    void setState(ConnectedDevicesView.ViewState state);

    void setMenuVisible(boolean visible);

    void setHub(Hub hub);

    void setHubName(String hubName);

    void setDevices(final List<ConnectedDeviceAdapterItem> devices);

    /**
     * The position is passed alongside the item, so the caller must keep it in step with the list
     * given to setDevices.
     */
    void removeDevice(final ConnectedDeviceAdapterItem device, final int position);

    void updateDeviceItem(final ConnectedDeviceAdapterItem device, final int position);

    void showMessage(final String message);

    void showDeviceId(final String deviceId);

    void showDeviceName(final String message);

    void showLocation(final String message);

    void showSecurityManager(final SecurityManagerArguments arguments);

    void showRenameDialog(final DeviceRenameArguments arguments, final ConnectedDeviceCardView cardView, final int position);

    /**
     * If the URL is passed on to InstallInfoDialogFragment.newInstance, a null value makes
     * injection of that dialog fail.
     */
    void showInstallInfo(final String contentUrl);

    void showMessageResource(final int messageResId);

    void setSwitchChecked(final boolean checked);

    void setEditable(boolean editable);

    void navigateTo(String action);

    void renameDevice(String deviceId, String label);

    void showApiError(final RetrofitError error, final String fallbackMessage);

    void showNetworkError(final RetrofitError error, final String fallbackMessage);

    void showStatus(String message, int messageId);

    void setLoading(boolean isLoading);

    void setRefreshing(boolean isRefreshing);

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void dismiss();
}
