/*
 * Drives ClientConnManager from a count of started activities, calling start and stop only when
 * that count moves between zero and one, so screen changes inside the app do not reopen the
 * connection. Every lifecycle callback other than start and stop is left empty.
 */
package com.bratelor.android.clientconn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the client connection open while any of the app's screens is started: the first start
 * opens it and the last stop closes it.
 */
@Singleton
public class ClientConnActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final ClientConnManager clientConnManager;
    /**
     * Activities that have started and not yet stopped. When a new screen starts before the old
     * one stops, the count goes 1, 2, 1 and no stop is sent.
     */
    private int startedCount;

    @Inject
    public ClientConnActivityLifecycleListener(ClientConnManager clientConnManager) {
        this.clientConnManager = clientConnManager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            clientConnManager.start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with no matching start is ignored, so the count never drops below zero and stop
        // is not sent twice.
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            clientConnManager.stop();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
