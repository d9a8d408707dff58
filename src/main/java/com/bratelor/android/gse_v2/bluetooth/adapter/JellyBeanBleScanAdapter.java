/*
 * Implements BLE scanning with the BluetoothAdapter.startLeScan and stopLeScan calls. startScan
 * registers the single scanCallback, which turns each advertisement into a BleDevice and appends
 * it to the devices list, and stopScan unregisters that same callback. getDevices returns that
 * live list, so results build up across scans and nothing here clears them. enable, isEnabled,
 * startScan and stopScan handle a device with no Bluetooth adapter by returning false or doing
 * nothing.
 */
package com.bratelor.android.gse_v2.bluetooth.adapter;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Bluetooth scanning API usage for JellyBean platforms.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class JellyBeanBleScanAdapter implements BleScanningAdapter {

    /**
     * Kept as one instance because stopLeScan has to receive the same callback object that
     * startLeScan was given.
     */
    private final BleScanCallback scanCallback;
    private final List<BleDevice> devices;
    private final BluetoothAdapter bluetoothAdapter;

    public JellyBeanBleScanAdapter() {
        this.scanCallback = new BleScanCallback();
        this.devices = new ArrayList<>();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean enable() {
        return bluetoothAdapter != null && bluetoothAdapter.enable();
    }

    @Override
    public int getState() {
        return bluetoothAdapter.getState();
    }

    @Override
    public List<BleDevice> getDevices() {
        return devices;
    }

    @Override
    public boolean isEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    @Override
    public void startScan(String[] uuids) {
        if(bluetoothAdapter != null) {
            // A null uuids array gives a null filter, which reports every advertisement.
            UUID[] filter = (uuids != null) ? parseUuids(uuids) : null;
            bluetoothAdapter.startLeScan(filter, scanCallback);
        }
    }

    @Override
    public void stopScan() {
        if(bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    /**
     * Converts entry by entry; null entries stay null in the result, and a malformed string makes
     * UUID.fromString throw IllegalArgumentException.
     */
    private UUID[] parseUuids(String[] uuids) {
        UUID[] parsedUuids = new UUID[uuids.length];
        for(int i = 0; i < uuids.length; i++) {
            if(uuids[i] != null) {
                parsedUuids[i] = UUID.fromString(uuids[i]);
            }
        }

        return parsedUuids;
    }

    private class BleScanCallback implements BluetoothAdapter.LeScanCallback {

        @Override
        public void onLeScan(@Nonnull BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null && device.getAddress() != null && scanRecord != null) {
                BleDevice bleDevice = new BleDevice(device.getAddress(), scanRecord, device.getName());
                // contains relies on BleDevice.equals, so repeat advertisements that match an
                // already listed device are dropped.
                if (!devices.contains(bleDevice)) {
                    devices.add(bleDevice);
                }
            }
        }
    }
}
