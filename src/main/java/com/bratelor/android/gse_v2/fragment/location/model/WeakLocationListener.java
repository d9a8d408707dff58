/*
 * Forwards location updates to another LocationListener that it holds only weakly, so registering
 * this wrapper does not by itself keep the real listener reachable.
 */
package com.bratelor.android.gse_v2.fragment.location.model;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class WeakLocationListener implements LocationListener {
    private final WeakReference<LocationListener> listenerRef;

    @Inject
    public WeakLocationListener(LocationListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationListener listener = listenerRef.get();
        // Once the wrapped listener has been garbage collected, updates are dropped without any
        // error.
        if(listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
