/*
 * Drives the hub discovery screen: on resume it shows the scanning view and checks Bluetooth,
 * starting a scan when the adapter is on or showing the off state when it is off. Each scan arms a
 * 10-second timeout on the handler that stops the scan and reports the collected devices through
 * onDevicesFound, which picks the view for the first claimable hub. Pausing stops the scan and
 * cancels the timeout, and Bluetooth state broadcasts re-run the state check.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;

import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;
import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class HubV3DiscoveryPresenter extends BaseFragmentPresenter<HubV3DiscoveryPresentation> {
    private final BleScanningFactory scanningFactory;
    /**
     * Created with the constructing thread's Looper, so the timeout runs on that thread; the
     * presenter must be built on a thread that has one.
     */
    Handler handler = new Handler();

    // Runs when the scan period ends: stops scanning and reports what was found
    private final Runnable scanTimeoutTask = new Runnable() {
        @Override public void run() {
            stopScan();
            final List<BleDevice> devices = scanningFactory.getDevices();
            onDevicesFound(devices);
        }
    };

    @Inject public HubV3DiscoveryPresenter(HubV3DiscoveryPresentation view,
                                           BleScanningFactory scanningFactory) {
        super(view);
        this.scanningFactory = scanningFactory;
    }

    @Override
    public void onResume() {
        super.onResume();
        showScanningView();
        // Runs after showScanning so that an adapter that is off replaces the scanning view with
        // the Bluetooth-off one.
        checkBluetoothState();
    }

    @Override
    public void onPause() {
        super.onPause();
        showPausedView();
        stopScan();
    }

    void checkBluetoothState() {
        switch (scanningFactory.getState()) {
            case BluetoothAdapter.STATE_OFF:
                stopScan();
                getView().showBluetoothOff();
                break;
            case BluetoothAdapter.STATE_ON:
                startScan();
                break;
            // Transitional states leave the view as it is; the next state change broadcast reaches
            // onBluetoothStateChanged and checks again.
            default:
                break;
        }
    }

    public void onRetryClicked() {
        getView().showErrorState();
    }

    public void onHelpClicked() {
        getView().showErrorState();
    }

    public void onBackPressed() {
        getView().dismissScreen();
    }

    public void onCancelClicked() {
        getView().showErrorState();
    }

    public void onRescanRequested() {
        startScan();
    }

    public void onBluetoothStateChanged(Intent intent) {
        // The intent is not read; the current state is fetched from the scanning factory instead.
        checkBluetoothState();
    }

    void showScanningView() {
        getView().showScanning();
    }

    void onDevicesFound(List<BleDevice> devices) {
        // Reports only the first device whose type is CODE_BASED or CODE_LESS. UNKNOWN devices are
        // skipped, so a list with only UNKNOWN devices shows that none was found.
        if (!devices.isEmpty()) {
            // Example: claim types UNKNOWN, CODE_LESS, CODE_BASED in that order show the code-less
            // hub view and never reach the code-based one.
            for (BleDevice device : devices) {
                final BleDevice.HubClaimType hubClaimType = device.getClaimType();
                switch (hubClaimType) {
                    case CODE_BASED:
                        getView().showCodeBasedHubFound();
                        return;
                    case CODE_LESS:
                        getView().showCodeLessHubFound();
                        return;
                    default:
                        continue;
                }
            }
            getView().showNoDevicesFound();
        } else {
            getView().showNoDevicesFound();
        }
    }

    void startScan() {
        // Cancelling first makes a repeated start restart the window: a rescan 4 s into a scan
        // reports at 14 s, not at 10 s.
        handler.removeCallbacks(scanTimeoutTask);
        handler.postDelayed(scanTimeoutTask, 10000);
        scanningFactory.startScan(null);
    }

    void stopScan() {
        // Removing the timeout keeps onDevicesFound from updating the view after a pause.
        handler.removeCallbacks(scanTimeoutTask);
        scanningFactory.stopScan();
    }

    public boolean isScanning() {
        // Turns Bluetooth on; the adapter's state change then starts the scan.
        return scanningFactory.enable();
    }

    void showPausedView() {
        getView().showPausedState();
    }
}
