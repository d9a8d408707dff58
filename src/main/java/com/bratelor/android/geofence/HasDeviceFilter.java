/*
 * Stream filter that keeps only present Optionals, so an absent search result is dropped before it
 * is unwrapped.
 */
package com.bratelor.android.geofence;

import com.google.common.base.Optional;

import rx.functions.Func1;

import fenrero.models.device.Device;

class HasDeviceFilter implements Func1<Optional<Device>, Boolean> {
    final MigrationOnSubscribe parent;

    HasDeviceFilter(final MigrationOnSubscribe parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(final Optional<Device> deviceOptional) {
        return deviceOptional.isPresent();
    }
}
