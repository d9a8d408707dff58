/*
 * Flattens each loaded device list into a stream of single devices, so the search can test them
 * one by one and stop at the first match.
 */
package com.bratelor.android.geofence;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class ToDevicesFunc implements Func1<List<Device>, Observable<Device>> {
    final MobilePresenceNewDeviceMigration migration;

    ToDevicesFunc(final MobilePresenceNewDeviceMigration migration) {
        this.migration = migration;
    }

    @Override
    public Observable<Device> call(final List<Device> devices) {
        return Observable.from(devices);
    }
}
