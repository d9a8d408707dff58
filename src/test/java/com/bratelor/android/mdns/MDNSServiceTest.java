package com.bratelor.android.mdns;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.bratelor.android.ShadowDeviceSecure;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Hub discovery: once the network is up (the connectivity broadcast), the bound service browses
 * for the hubs' mDNS service on the device's address and then knows a hub announced there by its
 * id. The hub here announces itself on the loopback address, which the device's Wi-Fi reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class MDNSServiceTest {

  @Test
  public void aHubAnnouncedOnTheNetworkBecomesKnown() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    InetAddress address = InetAddress.getLoopbackAddress();
    WifiInfo wifi = ShadowWifiInfo.newInstance();
    shadowOf(wifi).setInetAddress(address);
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    Map<String, String> txt = new HashMap<>();
    txt.put("id", "hub-1");
    txt.put("type", "hub");
    JmDNS hub = JmDNS.create(address, "hub");
    try {
      hub.registerService(ServiceInfo.create("_bratelor._tcp.local.", "Hub", 39500, 0, 0, txt));
      MDNSService service = ((MDNSService.LocalBinder) Robolectric.buildService(MDNSService.class)
          .create().get().onBind(new Intent(app, MDNSService.class))).getService();
      assertFalse(service.isKnownHub("hub-1"));

      app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
      await(() -> service.isKnownHub("hub-1")); // the announced hub is found
      service.onDestroy();
    } finally {
      hub.close();
    }
  }
}
