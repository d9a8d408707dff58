/*
 * Screen states the discovery presenter can switch its view into, from scanning and results
 * through errors, Bluetooth off, pause and dismissal.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.presentation;

public interface HubV3DiscoveryPresentation {
    void showErrorState();

    void showScanning();

    void showNoDevicesFound();

    void showCodeLessHubFound();

    void showBluetoothOff();

    void showPausedState();

    void showCodeBasedHubFound();

    void dismissScreen();
}
