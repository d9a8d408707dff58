package com.bratelor.android.homeburger;

import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.location.Location;

/**
 * A location of the drawer with its app-migration status and whether it is shared with the user.
 */
final class AppMigrationLocationWrapper {

    private final AppMigrationStatus appMigrationStatus;
    private final Location location;
    private final boolean locationShared;

    AppMigrationLocationWrapper(AppMigrationStatus appMigrationStatus, Location location, boolean locationShared) {
        this.appMigrationStatus = appMigrationStatus;
        this.location = location;
        this.locationShared = locationShared;
    }

    AppMigrationStatus getAppMigrationStatus() {
        return appMigrationStatus;
    }

    Location getLocation() {
        return location;
    }

    boolean isLocationShared() {
        return locationShared;
    }
}
