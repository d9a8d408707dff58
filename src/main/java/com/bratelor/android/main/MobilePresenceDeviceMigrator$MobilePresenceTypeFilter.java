/*
 * Predicate that keeps only devices whose type name is "Mobile Presence". A null type name yields
 * false, because equalsIgnoreCase returns false for null.
 */
package com.bratelor.android.main;

import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceMigrator$MobilePresenceTypeFilter implements Func1<Device, Boolean> {
    final MobilePresenceDeviceMigrator migrator;

    MobilePresenceDeviceMigrator$MobilePresenceTypeFilter(MobilePresenceDeviceMigrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public Boolean call(Device device) {
        // Case is ignored, so "mobile presence" also matches.
        return "Mobile Presence".equalsIgnoreCase(device.getTypeName());
    }
}
