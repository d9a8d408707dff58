/*
 * Parcelable bundle of a location's id and name, the user's account role and an optional app
 * migration status, passed between Android components. writeToParcel and the Parcel constructor
 * must handle the same four values in the same order.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.account.Account.Role;
import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationArguments implements Parcelable {

    private final String locationId;
    private final String locationName;
    private final Role role;
    private final AppMigrationStatus status;


    public AppMigrationArguments(String locationId, String locationName, Role role, AppMigrationStatus status) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.role = role;
        this.status = status;
    }


    public String getLocationId() {
        return locationId;
    }


    public String getLocationName() {
        return locationName;
    }


    public Role getRole() {
        return role;
    }


    /**
     * The status may be null, so it is wrapped in an Optional instead of being returned raw.
     */
    public Optional<AppMigrationStatus> getStatus() {
        return Optional.fromNullable(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
        // Role is stored by ordinal and rebuilt with Role.values() on read, so both sides rely on
        // the enum's declaration order. A null role fails here.
        dest.writeInt(this.role.ordinal());
        // writeSerializable accepts null, which is how a missing status survives the round trip.
        dest.writeSerializable(this.status);
    }


    protected AppMigrationArguments(Parcel in) {
        this.locationId = in.readString();
        this.locationName = in.readString();
        this.role = Role.values()[in.readInt()];
        this.status = (AppMigrationStatus) in.readSerializable();
    }


    public static final Parcelable.Creator<AppMigrationArguments> CREATOR = new Parcelable.Creator<AppMigrationArguments>() {
        public AppMigrationArguments createFromParcel(Parcel source) {
            return new AppMigrationArguments(source);
        }


        public AppMigrationArguments[] newArray(int size) {
            return new AppMigrationArguments[size];
        }
    };
}
