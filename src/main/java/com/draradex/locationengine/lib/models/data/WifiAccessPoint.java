package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * One access point of a wifi scan.
 */
public final class WifiAccessPoint implements Serializable {
    public String ssid;
    public String bssid;
    public int level;
    public int frequency;
    public long timestamp;
}
