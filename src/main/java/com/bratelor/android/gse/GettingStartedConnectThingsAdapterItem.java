package com.bratelor.android.gse;

/**
 * One entry of the "connect things" list: a device image, its name, and how to pair it.
 */
public class GettingStartedConnectThingsAdapterItem {

    private final int imageResId;
    private final String deviceName;
    private final String pairingText;
    private final GettingStartedConnectThingsType type;

    public GettingStartedConnectThingsAdapterItem(int imageResId, String deviceName, String pairingText,
            GettingStartedConnectThingsType type) {
        this.imageResId = imageResId;
        this.deviceName = deviceName;
        this.pairingText = pairingText;
        this.type = type;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPairingText() {
        return pairingText;
    }
}
