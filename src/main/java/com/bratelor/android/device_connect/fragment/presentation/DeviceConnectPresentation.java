/*
 * Lists the operations available on a device-connect screen: showing or hiding sections, filling
 * and editing the device list, showing messages, errors and dialogs, and navigating elsewhere.
 * DeviceConnectModule supplies an instance for injection into the device-connect subcomponent.
 * Only isActivityChangingConfigurations and getString return values, while every other method
 * pushes state or a request to the screen and returns nothing.
 */
package com.bratelor.android.device_connect.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.ConnectedDevicesView;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;

public interface DeviceConnectPresentation {
    void setDeviceListVisible(boolean visible);

    void setMissingExtendVisible(boolean visible);

    void setOfflineHubVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void setNoHubVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void setMissingExtendEmptyVisible(boolean visible);

    void setFooterVisible(boolean visible);

    void setAdtFooterVisible(boolean visible);

    void setStandardFooterVisible(boolean visible);

    void setSecurityVisible(boolean visible);

    void showDeviceConnectMenu(boolean viewMapVisible);

    void showInstallInfoDialog(String contentUrl);

    void setBannerText(String text);

    /**
     * Exposes the activity's configuration-change state and, below, string-resource lookup, so
     * callers can read this Android state through this interface alone.
     */
    boolean isActivityChangingConfigurations();

    String getString(int resId);

    /**
     * collapseProgressHeader and expandProgressHeader form a pair, alongside setters for each
     * state's message.
     */
    void collapseProgressHeader();

    void setState(ConnectedDevicesView.ViewState state);

    void setSpinnerVisible(boolean visible);

    void showAdtAddDevice(Hub hub);

    void setProgressHeaderCollapsedMessage(String message);

    void setDevices(final List<ConnectedDeviceAdapterItem> devices);

    /**
     * Single-item counterparts to setDevices, each taking the item and an int position.
     */
    void replaceDeviceItem(final ConnectedDeviceAdapterItem device, final int position);

    void insertDeviceItem(final ConnectedDeviceAdapterItem device, final int position);

    void showMessage(final String message);

    void showHelp(final String helpText);

    void startHubClaim(final String locationId);

    void setProgressHeaderExpandedMessage(final String message);

    void showSecurityManager(final SecurityManagerArguments arguments);

    void showRenameDialog(final DeviceRenameArguments arguments, final ConnectedDeviceCardView cardView, final int requestCode);

    void showSupportPage(final String url);

    void showSaveConfirmation(final int deviceCount);

    void setMenuVisible(final boolean visible);

    void setEditable(boolean editable);

    void showHubAlert(String message);

    void showTitledMessage(String message, String title);

    /**
     * showApiError and showNetworkError both take the RetrofitError plus a fallback message string
     * for the screen to use.
     */
    void showApiError(final RetrofitError error, final String fallbackMessage);

    void showNetworkError(final RetrofitError error, final String fallbackMessage);

    void showManualAdd(String locationId, int requestCode);

    void setHomeAsUpEnabled(boolean enabled);

    void setRefreshing(boolean isRefreshing);

    void showLearnMoreDialog();

    void finishWithResultOk();

    void showShop();

    void expandProgressHeader();
}
