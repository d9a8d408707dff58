package com.bratelor.android.gse_v2.bluetooth.adapter;

import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;

import java.util.List;

/**
 * Defines the operations required for BLE scanning across platforms.
 */
public interface BleScanningAdapter {

    /**
     * Enables the Bluetooth adapter
     *
     * @return false if bluetooth not available or can't be enabled
     */
    boolean enable();

    /**
     * Retrieves the current state of the bluetooth adapter
     *
     * @return one of BluetoothAdapter.STATE_<...>
     */
    int getState();

    /**
     * Retrieves the devices found by the BLE Scanner.
     *
     * @return the found devices
     */
    List<BleDevice> getDevices();

    /**
     * Checks if the bluetooth hardware is enabled
     *
     * @return false if bluetooth not available or disabled
     */
    boolean isEnabled();

    /**
     * Starts scanning for device advertisements.
     *
     * @param uuids The service UUID's to filter on
     */
    void startScan(String[] uuids);

    /**
     * Stops any in progress BLE device scanning
     */
    void stopScan();
}
