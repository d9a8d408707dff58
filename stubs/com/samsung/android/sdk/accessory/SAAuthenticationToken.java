// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): the outcome of authenticating a peer.
package com.samsung.android.sdk.accessory;

public class SAAuthenticationToken {
    private final int authenticationType;

    SAAuthenticationToken(int authenticationType) {
        this.authenticationType = authenticationType;
    }

    /** The kind of certificate the peer showed. */
    public int a() {
        return authenticationType;
    }
}
