/*
 * Error fallback that turns any failure to load the user into null, which the caller treats as a
 * logged-out user rather than an error.
 */
package com.bratelor.android.geofence;

import rx.functions.Func1;

import fenrero.models.user.User;

class NullUserOnErrorFunc implements Func1<Throwable, User> {
    final MobilePresenceNewDeviceMigration migration;

    NullUserOnErrorFunc(final MobilePresenceNewDeviceMigration migration) {
        this.migration = migration;
    }

    @Override
    public User call(final Throwable throwable) {
        return null;
    }
}
