/*
 * Picks one BleScanningAdapter implementation when constructed and forwards every interface call
 * to it unchanged, so callers get the scanning API that suits the running Android version without
 * checking the version themselves.
 */
package com.bratelor.android.gse_v2.bluetooth.adapter;

import android.os.Build;

import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Determines the correct {@link BleScanningAdapter} implementation for the current OS.
 */
@Singleton
public class BleScanningFactory implements BleScanningAdapter {

    private final BleScanningAdapter adapter;

    @Inject
    public BleScanningFactory() {
        // The version is read once; on API 21 (Lollipop) and above the BluetoothLeScanner-based
        // adapter is used, and below that the adapter built on BluetoothAdapter.startLeScan is
        // used.
        this.adapter = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? new LollipopBleScanAdapter()
                : new JellyBeanBleScanAdapter();
    }

    @Override
    public boolean enable() {
        return adapter.enable();
    }

    @Override
    public int getState() {
        return adapter.getState();
    }

    @Override
    public List<BleDevice> getDevices() {
        return adapter.getDevices();
    }

    @Override
    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    @Override
    public void startScan(String[] uuids) {
        adapter.startScan(uuids);
    }

    @Override
    public void stopScan() {
        adapter.stopScan();
    }
}
