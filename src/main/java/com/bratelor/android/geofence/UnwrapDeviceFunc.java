/*
 * Extracts the device from an Optional; in the migration chain it runs after the presence filter,
 * so get() sees only present values.
 */
package com.bratelor.android.geofence;

import com.google.common.base.Optional;

import rx.functions.Func1;

import fenrero.models.device.Device;

class UnwrapDeviceFunc implements Func1<Optional<Device>, Device> {
    final MigrationOnSubscribe parent;

    UnwrapDeviceFunc(final MigrationOnSubscribe parent) {
        this.parent = parent;
    }

    @Override
    public Device call(final Optional<Device> device) {
        return device.get();
    }
}
