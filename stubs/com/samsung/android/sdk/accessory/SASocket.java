// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): one connection with a peer. No accessory is paired with this host, so no socket is ever made
// by the SDK and sending has no peer to reach.
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {

    /** Data received on channelId. */
    public abstract void a(int channelId, byte[] data);

    /** The connection was lost. */
    protected abstract void a(int errorCode);

    /** Sends data on channelId. */
    public void b(int channelId, byte[] data) throws IOException {
        throw new IOException("No accessory connection");
    }
}
