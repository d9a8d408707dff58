// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): puts the client online or offline as the device's network comes and goes.
package com.launchdarkly.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        try {
            if (network != null && network.isConnected()) {
                LDClient.get().setOnline();
            } else {
                LDClient.get().setOffline();
            }
        } catch (LaunchDarklyException e) {
            // Not started yet: nothing to switch.
        }
    }
}
