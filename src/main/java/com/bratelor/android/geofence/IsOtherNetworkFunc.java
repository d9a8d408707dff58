/*
 * Predicate that picks a device whose network id contains the given key but is not already the
 * current network id.
 */
package com.bratelor.android.geofence;

import rx.functions.Func1;

import fenrero.models.device.Device;

class IsOtherNetworkFunc implements Func1<Device, Boolean> {
    final MobilePresenceNewDeviceMigration migration;
    final String networkId;
    final String currentNetworkId;

    IsOtherNetworkFunc(
            final MobilePresenceNewDeviceMigration migration,
            final String networkId,
            final String currentNetworkId
    ) {
        this.migration = migration;
        this.networkId = networkId;
        this.currentNetworkId = currentNetworkId;
    }

    @Override
    public Boolean call(final Device device) {
        final String deviceNetworkId = device.getDeviceNetworkId().or("");
        // In the migration search, networkId receives the user and location key and
        // currentNetworkId receives the new id, so devices already migrated are skipped.
        return deviceNetworkId.contains(networkId) && !deviceNetworkId.equals(currentNetworkId);
    }
}
