// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): the SDK's entry point.
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class SA {

    /** Initializes the SDK for context. No accessory is paired with this host, so no peer ever asks to connect. */
    public void a(Context context) throws SsdkUnsupportedException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }
}
