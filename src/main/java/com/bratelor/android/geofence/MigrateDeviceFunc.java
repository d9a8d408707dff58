/*
 * Maps each found device to the migration's prompt-and-update stream, passing along the new
 * network id and the preference that records the answer; used in flatMap, so the update's result
 * joins the outer stream.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class MigrateDeviceFunc implements Func1<Device, Observable<Void>> {
    final MigrationOnSubscribe parent;
    final String networkId;
    final BooleanPreference preference;

    MigrateDeviceFunc(final MigrationOnSubscribe parent,
                      final String networkId,
                      final BooleanPreference preference) {
        this.parent = parent;
        this.networkId = networkId;
        this.preference = preference;
    }

    @Override
    public Observable<Void> call(final Device device) {
        return parent.migration.migrateDevice(device, networkId, preference);
    }
}
