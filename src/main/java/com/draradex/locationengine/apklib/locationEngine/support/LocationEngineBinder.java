/*
 * Binder handed to bound clients so they can reach the LocationEngineService instance through its
 * service field.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.os.Binder;

import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;

public final class LocationEngineBinder extends Binder {

    public final LocationEngineService service;

    public LocationEngineBinder(final LocationEngineService service) {
        this.service = service;
    }
}
