/*
 * Wraps the search result as an Optional; the null default from firstOrDefault, used when no
 * device matches, becomes absent rather than a null item.
 */
package com.bratelor.android.geofence;

import com.google.common.base.Optional;

import rx.functions.Func1;

import fenrero.models.device.Device;

class ToOptionalFunc implements Func1<Device, Optional<Device>> {
    final MobilePresenceNewDeviceMigration migration;

    ToOptionalFunc(final MobilePresenceNewDeviceMigration migration) {
        this.migration = migration;
    }

    @Override
    public Optional<Device> call(final Device device) {
        return Optional.fromNullable(device);
    }
}
