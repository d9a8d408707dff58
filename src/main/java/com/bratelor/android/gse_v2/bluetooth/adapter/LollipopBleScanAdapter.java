/*
 * Implements BLE scanning with the BluetoothLeScanner API. startScan builds one service-UUID
 * filter per string and balanced scan settings, then registers the single scanCallback. That
 * callback wraps each result's address, raw advertisement bytes and name in a BleDevice and
 * appends new ones to the list that getDevices returns. stopScan unregisters the same callback.
 * The scanner is fetched only once, in the constructor, and startScan and stopScan do nothing
 * while it is null.
 */
package com.bratelor.android.gse_v2.bluetooth.adapter;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.ParcelUuid;

import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth scanning API usage for Lollipop platforms.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopBleScanAdapter implements BleScanningAdapter {

    private BleScanCallback scanCallback;
    private List<BleDevice> devices;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner scanner;

    public LollipopBleScanAdapter() {
        this.scanCallback = new BleScanCallback();
        this.devices = new ArrayList<>();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // getBluetoothLeScanner returns null while Bluetooth is off, so an adapter built while
            // Bluetooth is off keeps a null scanner.
            this.scanner = bluetoothAdapter.getBluetoothLeScanner();
        }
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
        if(scanner != null) {
            // Null uuids means no filter list, so every advertisement is reported.
            List<ScanFilter> filters = (uuids != null) ? buildScanFilters(uuids) : null;
            ScanSettings settings = buildScanSettings();

            scanner.startScan(filters, settings, scanCallback);
        }
    }

    @Override
    public void stopScan() {
        if(scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    private List<ScanFilter> buildScanFilters(String[] uuids) {
        List<ScanFilter> filters = new ArrayList<>();
        // Each UUID gets its own filter, and the scanner reports a result that matches any one of
        // them.
        for(String uuid : uuids) {
            ScanFilter filter = new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString(uuid))
                    .build();

            filters.add(filter);
        }

        return filters;
    }

    private ScanSettings buildScanSettings() {
        // Balanced mode sits between the low-power and low-latency modes, trading scan delay
        // against battery use.
        return new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .build();
    }

    private class BleScanCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Results without an address or raw record bytes are ignored, since BleDevice is built
            // from both.
            if (result != null && result.getDevice() != null && result.getDevice().getAddress() != null && result.getScanRecord() != null && result.getScanRecord().getBytes() != null) {
                BleDevice device = new BleDevice(result.getDevice().getAddress(), result.getScanRecord().getBytes(), result.getDevice().getName());
                if (!devices.contains(device)) {
                    devices.add(device);
                }
            }
        }
    }
}
