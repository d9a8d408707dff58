/*
 * Wraps the platform Wi-Fi manager for the engine's Wi-Fi scan service. onActiveScan registers a
 * broadcast receiver for scan-results-available broadcasts, and onWakeUpScan or onCleanup
 * unregisters it. Each broadcast makes the receiver pull the latest results through
 * getScanResults, which first checks the fine location permission and sends any failure to the
 * shared ChannelStore. Each result is copied into a WifiAccessPoint and handed to every listener
 * queued on the base service. The receiver holds a back reference to the service, which is cut
 * when it is released, so a late broadcast does nothing.
 */
package com.draradex.locationengine.apklib.data;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;

import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.data.WifiScanDataService.WifiScanListener;
import com.draradex.locationengine.lib.models.data.WifiAccessPoint;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * This concrete implementation of {@link WifiScanDataService} is for the default Android Wi-Fi service.
 */
public final class DefaultWifiScanDataService extends com.draradex.locationengine.lib.data.WifiScanDataService {

    /**
     * @param context the Context object of the application (e.g. a Service) using the service
     */
    public DefaultWifiScanDataService(final Context context) {

        // Kept only until onCleanup sets it to null; every method that uses it checks for null
        // first.
        this.context = context;

        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // The shared ChannelStore instance, where getScanResults reports permission and scan
        // errors.
        errorSink = ChannelStore.getInstance();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final boolean isActive() {

        // Wi-Fi is usable if it is enabled or scanning is always available
        if (wifiManager != null) {

            // && binds tighter than ||, so this reads "enabled, or (API 18 or later and scan
            // always available)". The version test runs first, so isScanAlwaysAvailable is only
            // called where it exists: with Wi-Fi off on API 17 the result is false.
            if (wifiManager.isWifiEnabled() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && wifiManager.isScanAlwaysAvailable()) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected final void onCleanup() {

        // release references to Android objects
        errorSink = null;

        // The receiver is unregistered only while the context is still held. It is then cut loose
        // from the service either way.
        if (scanReceiver != null) {

            if (context != null) {

                // unregister scan results receiver
                context.unregisterReceiver(scanReceiver);
            }

            // Clearing the back reference makes any broadcast that is still being delivered return
            // at once in onReceive.
            scanReceiver.service = null;
            scanReceiver = null;
        }

        wifiManager = null;
        context = null;
    }

    @Override
    protected final void onActiveScan() {

        // A fresh receiver is made and registered for each call; nothing is registered once the
        // context has been released.
        if (context != null) {

            // create scan results receiver
            scanReceiver = new ScanResultsReceiver(this);

            // register scan completion notification
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
    }

    @Override
    protected final void onWakeUpScan() {

        // Unregistering goes through EngineUtils.unregisterSafely, and the receiver is then
        // dropped, so a later onActiveScan starts with a new one.
        if (context != null && scanReceiver != null) {

            // unregister scan results receiver
            EngineUtils.unregisterSafely("DefaultWifiScanDataService", context, scanReceiver);

            scanReceiver.service = null;
            scanReceiver = null;
        }
    }

    /**
     * Returns the latest Wi-Fi scan results.
     *
     * @return the scan results, or null if they are unavailable or the location permission is not granted
     */
    final List<ScanResult> getScanResults() {

        final Context context = this.context;
        final WifiManager wifiManager = this.wifiManager;
        final ChannelStore channel = this.errorSink;

        // check objects
        if (context == null || wifiManager == null || channel == null) { return null; }

        // The permission is checked against this app's own pid and uid, not against the calling
        // process.
        if (context.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {

            try {

                return wifiManager.getScanResults();
            }
            catch (Exception e) {

                Log2.error("DefaultWifiScanDataService", e);

                // Both the log and the channel get the exception, and the method then falls
                // through to return null.
                channel.reportError(e);
            }
        }
        else {

            channel.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
        }

        // Reached on a denied permission or a failed scan read; callers take null as no results.
        return null;
    }

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Declarations
    //
    // ////////////////////////////////////////////////////////

    Context context;

    WifiManager wifiManager;

    ScanResultsReceiver scanReceiver;

    ChannelStore errorSink;

    // ////////////////////////////////////////////////////////
    //
    // Broadcast Receiver Classes
    //
    // ////////////////////////////////////////////////////////

    static final class ScanResultsReceiver extends BroadcastReceiver {

        ScanResultsReceiver(final DefaultWifiScanDataService service) {

            this.service = service;
        }

        //   Variables   /////////////////////////////////////

        DefaultWifiScanDataService service;

        //   BroadcastReceiver   /////////////////////////////

        @Override
        public final void onReceive(final Context context, final Intent intent) {

            final DefaultWifiScanDataService service = this.service;

            // check references
            if (service == null) { return; }

            // try to get scan results
            final List<ScanResult> results = service.getScanResults();
            // A null result list counts as zero, so nothing is built and no listener is called.
            final int resultsCount = results != null ? results.size() : 0;

            // if there are scan results
            if (resultsCount > 0) {

                // iterate results and build list
                final List<WifiAccessPoint> wifiaps = new ArrayList<>(resultsCount);

                for (int index = 0; index < resultsCount; index++) {

                    final ScanResult result = results.get(index);

                    final WifiAccessPoint wifiap = new WifiAccessPoint();

                    wifiap.ssid = result.SSID;
                    wifiap.bssid = result.BSSID;
                    wifiap.level = result.level;
                    wifiap.frequency = result.frequency;
                    // Each entry gets Clock.now() as it is copied, so it records when the
                    // broadcast was handled.
                    wifiap.timestamp = Clock.now();

                    wifiaps.add(wifiap);
                }

                // get listeners collection
                final Queue<WifiScanListener> listeners = service.listeners;

                // Without a listener queue the built list is dropped.
                if (listeners == null) { return; }

                // notify listeners
                synchronized (listeners) {

                    for (final WifiScanListener listener : listeners) {

                        // An exception from one listener is printed and logged, and the loop goes
                        // on to the next listener.
                        try {

                            listener.onScanResults(wifiaps);
                        }
                        catch (Exception e) {

                            e.printStackTrace();

                            Log2.error("WifiScanDataService", e);
                        }
                    }
                }
            }
        }
    }
}
