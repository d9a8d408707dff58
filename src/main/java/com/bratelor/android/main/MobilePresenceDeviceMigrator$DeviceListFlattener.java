/*
 * Used in flatMap to turn each emitted list of devices into single device emissions, so that later
 * operators filter and match one device at a time.
 */
package com.bratelor.android.main;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceMigrator$DeviceListFlattener implements Func1<List<Device>, Observable<Device>> {
    final MobilePresenceDeviceMigrator migrator;

    MobilePresenceDeviceMigrator$DeviceListFlattener(MobilePresenceDeviceMigrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public Observable<Device> call(List<Device> devices) {
        return Observable.from(devices);
    }
}
