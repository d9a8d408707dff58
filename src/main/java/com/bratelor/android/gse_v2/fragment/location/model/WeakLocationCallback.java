/*
 * Forwards location results to a LocationCallback reached only through a WeakReference, so
 * registering this wrapper does not by itself keep the real callback reachable.
 */
package com.bratelor.android.gse_v2.fragment.location.model;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Weak reference to a {@link LocationCallback} thus avoiding memory leaks
 */
public class WeakLocationCallback extends LocationCallback {
    private final WeakReference<LocationCallback> callback;

    @Inject
    public WeakLocationCallback(LocationCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Once the wrapped callback has been collected, results are dropped silently.
        if (callback.get() != null) {
            callback.get().onLocationResult(locationResult);
        }
    }
}
