/*
 * Checks that a listener added to DefaultWifiScanDataService receives the WifiManager's scan
 * results as access points when the scan-results-available broadcast arrives. Fine location is
 * granted and Wi-Fi enabled first, one shadow ScanResult is seeded, the broadcast is sent, and the
 * main looper is idled so the receiver runs before the assertions.
 */
package com.draradex.locationengine.apklib.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.draradex.locationengine.lib.models.data.WifiAccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultWifiScanDataServiceTest {

    @Test
    public void anAddedListenerGetsTheNextScansAccessPoints() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        // One result at level -50 on frequency 2412; its BSSID is what the assertion reads back
        // from the first access point of the first delivery.
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -50, 2412)));

        final List<List<WifiAccessPoint>> scans = new ArrayList<>();
        // scans::add records each delivered list, so the size of scans counts deliveries: exactly
        // one is expected for one broadcast.
        new DefaultWifiScanDataService(app).addListener(scans::add);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scans.size());
        assertEquals("00:11:22:33:44:55", scans.get(0).get(0).bssid);
    }
}
