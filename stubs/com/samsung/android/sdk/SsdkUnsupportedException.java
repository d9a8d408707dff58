// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): the SDK is not supported on this device.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
