/*
 * Maps any error from loading the user to a null user, so getUser() returns null and the migration
 * completes quietly instead of failing.
 */
package com.bratelor.android.main;

import rx.functions.Func1;

import fenrero.models.user.User;

class MobilePresenceDeviceMigrator$NullUserOnError implements Func1<Throwable, User> {
    final MobilePresenceDeviceMigrator migrator;

    MobilePresenceDeviceMigrator$NullUserOnError(MobilePresenceDeviceMigrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public User call(Throwable throwable) {
        return null;
    }
}
