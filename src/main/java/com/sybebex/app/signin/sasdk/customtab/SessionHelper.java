/*
 * Holds the most recent Custom Tabs session weakly, so storing it here does not keep it alive.
 */
package com.sybebex.app.signin.sasdk.customtab;

import android.support.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

public class SessionHelper {
    private static WeakReference<CustomTabsSession> sessionRef;

    public static void setSession(CustomTabsSession session) {
        sessionRef = new WeakReference<>(session);
    }

}
