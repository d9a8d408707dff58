// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): the app on the accessory that asks to connect.
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {
    private final String appName;

    SAPeerAgent(String appName) {
        this.appName = appName;
    }

    /** The peer app's name. */
    public String c() {
        return appName;
    }
}
