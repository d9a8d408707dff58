// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): no flag
// service is reached from here, so every flag answers the default its caller gives and no flag ever changes.
package com.launchdarkly.android;

import android.app.Application;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient {
    private static LDClient instance;

    private LDClient() {
    }

    /** Starts the client; the Future is done at once, there being no flags to fetch. */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDUser user) {
        if (instance == null) {
            instance = new LDClient();
        }
        return CompletableFuture.completedFuture(instance);
    }

    public static synchronized LDClient get() throws LaunchDarklyException {
        if (instance == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    /** Switches to user; done at once, there being no flags to fetch. */
    public Future<Void> identify(LDUser user) {
        return CompletableFuture.completedFuture(null);
    }

    public Boolean boolVariation(String flagKey, Boolean fallback) {
        return fallback;
    }

    /** No flag changes here, so the listener is never called. */
    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
    }

    public void setOnline() {
    }

    public void setOffline() {
    }
}
