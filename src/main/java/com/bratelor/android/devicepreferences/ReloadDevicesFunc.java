/*
 * Serves DeviceRemover.deleteDevice's flatMap, turning a finished delete into a request for the
 * location's full device list.
 */
package com.bratelor.android.devicepreferences;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class ReloadDevicesFunc implements Func1<Void, Observable<List<Device>>> {
    final DeviceRemover remover;
    ReloadDevicesFunc(final DeviceRemover remover) {
        this.remover = remover;
    }

    @Override
    public Observable<List<Device>> call(Void deleteEvent) {
        return reloadDevices(deleteEvent);
    }

    public Observable<List<Device>> reloadDevices(Void deleteEvent) {
        // The location id is read when the delete has completed, not when deleteDevice was called.
        // The Void argument carries no data.
        final String locationId = remover.locationIdPreference.get();
        return remover.fenreRo.loadDevices(locationId);
    }
}
