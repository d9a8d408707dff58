// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): no flag
// service is reached from here, so a flag answers the value that a call of setFlag gave it (where a test plays
// the service), else the default its caller gives; no listener is told of a change.
package com.launchdarkly.android;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class LDClient {
    private static LDClient instance;

    private final Application application;
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    private LDClient(Application application) {
        this.application = application;
    }

    /**
     * Starts the client once for the app's process (an app started anew, as each test's, starts one with no
     * flag set); the Future is done at once, there being no flags to fetch.
     */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDUser user) {
        if (instance == null || instance.application != application) {
            instance = new LDClient(application);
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
        return flags.containsKey(flagKey) ? flags.get(flagKey) : fallback;
    }

    /** The value that the flag service serves for the flag from now on. */
    public void setFlag(String flagKey, boolean value) {
        flags.put(flagKey, value);
    }

    /** No flag changes here, so the listener is never called. */
    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
    }

    public void setOnline() {
    }

    public void setOffline() {
    }
}
