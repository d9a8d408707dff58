/*
 * Builds a device update that carries only the new network id and sends it for the stored device.
 * It runs once per item the dialog emits, so it fires only when the user accepts.
 */
package com.bratelor.android.geofence;

import rx.Observable;
import rx.functions.Func1;

import fenrero.DeviceUpdate;
import fenrero.models.device.Device;

class UpdateNetworkIdFunc implements Func1<Device, Observable<Void>> {
    final MobilePresenceNewDeviceMigration migration;
    final String networkId;
    final Device device;

    UpdateNetworkIdFunc(
            final MobilePresenceNewDeviceMigration migration,
            final String networkId,
            final Device device
    ) {
        this.migration = migration;
        this.networkId = networkId;
        this.device = device;
    }

    @Override
    public Observable<Void> call(final Device ignored) {
        final DeviceUpdate deviceUpdate = new DeviceUpdate.Builder()
                .setDeviceNetworkId(networkId)
                .build();
        return migration.fenreRo.updateDevice(device.getId(), deviceUpdate);
    }
}
