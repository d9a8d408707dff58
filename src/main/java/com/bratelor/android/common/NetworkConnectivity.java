package com.bratelor.android.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.io.IOException;
import java.net.InetAddress;

import javax.inject.Inject;

/**
 * Network state: whether the device is online, whether airplane mode is on, and the device's
 * own address on the Wi-Fi network.
 */
public class NetworkConnectivity {

    private final ContentResolver contentResolver;

    @Inject
    public NetworkConnectivity(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * True when a network is connected or connecting.
     */
    public static boolean isConnected(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean isAirplaneModeOn() {
        return Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * The device's address on the Wi-Fi network; without a Wi-Fi address, the local host's.
     */
    public InetAddress getInetAddress(Context context) throws IOException {
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final int ipAddress = wifiManager == null || wifiManager.getConnectionInfo() == null
                ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        if (ipAddress == 0) {
            return InetAddress.getLocalHost();
        }
        // WifiInfo gives the address in little-endian order.
        final byte[] bytes = new byte[] {
                (byte) (ipAddress & 0xff),
                (byte) ((ipAddress >> 8) & 0xff),
                (byte) ((ipAddress >> 16) & 0xff),
                (byte) ((ipAddress >> 24) & 0xff)
        };
        return InetAddress.getByAddress(bytes);
    }
}
