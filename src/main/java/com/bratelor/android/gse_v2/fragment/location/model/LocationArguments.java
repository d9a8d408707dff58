/*
 * Immutable Parcelable bundle of a location setup screen's inputs: a country, an existing
 * location, and two flags. It is made through Builder, whose build requires at least one of
 * country or location and derives the Type from whether a location is present. writeToParcel and
 * the parcel constructor handle the same five fields in the same order, so the object survives
 * being put in and taken out of a Parcel.
 */
package com.bratelor.android.gse_v2.fragment.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.country.Country;
import fenrero.models.location.Location;

public class LocationArguments implements Parcelable {

    /**
     * Its ordinal is what goes into the parcel, so reordering these constants would change how a
     * stored int is read back.
     */
    public enum Type {
        EXISTING_LOCATION, NEW_LOCATION
    }

    /**
     * Mutable collector with no checks of its own; validation happens only in build, and both
     * flags default to false.
     */
    public static class Builder {
        private Country country;
        private Location location;
        private boolean useLocationServices;
        private boolean userAcknowledged;

        public Builder setCountry(Country country) {
            this.country = country;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setUseLocationServices(boolean useLocationServices) {
            this.useLocationServices = useLocationServices;
            return this;
        }

        public Builder setUserAcknowledged(boolean userAcknowledged) {
            this.userAcknowledged = userAcknowledged;
            return this;
        }

        public LocationArguments build() {
            return new LocationArguments(this);
        }
    }

    private final Country country;
    private final Location location;
    private final Type type;
    private final boolean useLocationServices;
    private final boolean userAcknowledged;

    private LocationArguments(Builder builder) {
        // Either field alone is enough; only when both are null does build throw.
        if (builder.country == null && builder.location == null) {
            throw new IllegalStateException("Region or Location should be passed in !");
        }

        this.country = builder.country;
        this.location = builder.location;
        this.useLocationServices = builder.useLocationServices;
        this.userAcknowledged = builder.userAcknowledged;

        // Example: country set and location null gives NEW_LOCATION; any non-null location gives
        // EXISTING_LOCATION, even when a country is set as well.
        type = (location == null) ? Type.NEW_LOCATION : Type.EXISTING_LOCATION;
    }

    /**
     * Absent for a new location; callers must check isPresent before get.
     */
    public Optional<Location> getLocation() {
        return Optional.fromNullable(location);
    }

    public Optional<Country> getCountry() {
        return Optional.fromNullable(country);
    }

    public boolean isUseLocationServices() {
        return useLocationServices;
    }

    public boolean isUserAcknowledged() {
        return userAcknowledged;
    }

    //region Parcelable

    protected LocationArguments(Parcel in) {
        // Must read in the exact order writeToParcel writes: country, location, type ordinal, then
        // the two flags as bytes.
        country = (Country) in.readSerializable();
        location = (Location) in.readSerializable();
        // Indexes values() by the stored ordinal; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        type = Type.values()[in.readInt()];
        useLocationServices = in.readByte() != 0;
        userAcknowledged = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Country and Location travel through Java serialization, so both types must be
        // Serializable.
        dest.writeSerializable(country);
        dest.writeSerializable(location);
        dest.writeInt(type.ordinal());
        // Each boolean becomes one byte, 1 or 0, and is read back as true when non-zero.
        dest.writeByte((byte) (useLocationServices ? 1 : 0));
        dest.writeByte((byte) (userAcknowledged ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; rebuilds instances through the parcel constructor.
     */
    public static final Parcelable.Creator<LocationArguments> CREATOR = new Parcelable.Creator<LocationArguments>() {
        @Override
        public LocationArguments createFromParcel(Parcel in) {
            return new LocationArguments(in);
        }

        @Override
        public LocationArguments[] newArray(int size) {
            return new LocationArguments[size];
        }
    };
    //endregion Parcelable
}
