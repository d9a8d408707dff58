/*
 * An immutable set of settings for a map screen: an optional Geofence, border and fill colour ints
 * for it, and two boolean permissions. These are assembled through a Builder and passed as a
 * Parcelable. The geofence field may be null, but getGeofence wraps it in a Guava Optional, so
 * callers receive absent instead of null. Parcel layout is the geofence as a nested parcelable,
 * then the two colours as ints, then the two flags as single bytes. The Parcel constructor reads
 * these fields in exactly that order.
 */
package com.bratelor.android.location.manager.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public class GeographicMapOptions implements Parcelable {
    private final Geofence geofence;
    private final int geofenceBorderColor;
    private final int geofenceFillColor;
    private final boolean canEditGeofence;
    private final boolean canDetectCurrentLocation;

    private GeographicMapOptions(Builder builder) {
        this.geofence = builder.geofence;
        this.geofenceBorderColor = builder.geofenceBorderColor;
        this.geofenceFillColor = builder.geofenceFillColor;
        this.canEditGeofence = builder.canEditGeofence;
        this.canDetectCurrentLocation = builder.canDetectCurrentLocation;
    }

    /**
     * Never returns null; a geofence that was never set comes back as Optional.absent().
     */
    public Optional<Geofence> getGeofence() {
        return Optional.fromNullable(geofence);
    }

    public int getGeofenceBorderColor() {
        return geofenceBorderColor;
    }

    public int getGeofenceFillColor() {
        return geofenceFillColor;
    }

    public boolean getCanEditGeofence() {
        return canEditGeofence;
    }

    public boolean getCanDetectCurrentLocation() {
        return canDetectCurrentLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeographicMapOptions options = (GeographicMapOptions) o;

        if (getGeofenceBorderColor() != options.getGeofenceBorderColor()) return false;
        if (getGeofenceFillColor() != options.getGeofenceFillColor()) return false;
        if (canEditGeofence != options.canEditGeofence) return false;
        if (canDetectCurrentLocation != options.canDetectCurrentLocation) return false;
        // Optional.equals compares the wrapped geofences, so two options that both lack a geofence
        // are equal, while one with a geofence and one without are not.
        return getGeofence() != null ? getGeofence().equals(options.getGeofence())
                : options.getGeofence() == null;
    }

    @Override
    public int hashCode() {
        // The Optional's hash depends on the wrapped Geofence's hashCode, so equal geofences give
        // equal seeds for the 31-multiplier chain.
        int result = getGeofence() != null ? getGeofence().hashCode() : 0;
        result = 31 * result + getGeofenceBorderColor();
        result = 31 * result + getGeofenceFillColor();
        result = 31 * result + (canEditGeofence ? 1 : 0);
        result = 31 * result + (canDetectCurrentLocation ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GeographicMapOptions{" +
                "geofence=" + geofence +
                ", geofenceBorderColor=" + geofenceBorderColor +
                ", geofenceFillColor=" + geofenceFillColor +
                ", canEditGeofence=" + canEditGeofence +
                ", canDetectCurrentLocation=" + canDetectCurrentLocation +
                '}';
    }

    protected GeographicMapOptions(Parcel in) {
        // Geofence's class loader is passed so that Parcel can find Geofence.CREATOR; a null
        // geofence written by writeParcelable comes back as null here.
        geofence = in.readParcelable(Geofence.class.getClassLoader());
        geofenceBorderColor = in.readInt();
        geofenceFillColor = in.readInt();
        // Booleans travel as one byte each; any nonzero byte reads back as true.
        canEditGeofence = in.readByte() != 0;
        canDetectCurrentLocation = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeParcelable(geofence, flags);
        dest.writeInt(geofenceBorderColor);
        dest.writeInt(geofenceFillColor);
        dest.writeByte((byte) (canEditGeofence ? 1 : 0));
        dest.writeByte((byte) (canDetectCurrentLocation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GeographicMapOptions> CREATOR = new Creator<GeographicMapOptions>() {
        @Override
        public GeographicMapOptions createFromParcel(Parcel in) {
            return new GeographicMapOptions(in);
        }

        @Override
        public GeographicMapOptions[] newArray(int size) {
            return new GeographicMapOptions[size];
        }
    };

    /**
     * Defaults for anything not set: no geofence, both colours 0, and both flags false.
     */
    public static class Builder {
        private Geofence geofence;
        private int geofenceBorderColor;
        private int geofenceFillColor;
        private boolean canEditGeofence;
        private boolean canDetectCurrentLocation;

        public Builder() {

        }

        public Builder setGeofence(Geofence geofence) {
            this.geofence = geofence;
            return this;
        }

        public Builder setGeofenceBorderColor(int geofenceBorderColor) {
            this.geofenceBorderColor = geofenceBorderColor;
            return this;
        }

        public Builder setGeofenceFillColor(int geofenceFillColor) {
            this.geofenceFillColor = geofenceFillColor;
            return this;
        }

        public Builder setCanEditGeofence(boolean canEditGeofence) {
            this.canEditGeofence = canEditGeofence;
            return this;
        }

        public Builder setCanDetectCurrentLocation(boolean canDetectCurrentLocation) {
            this.canDetectCurrentLocation = canDetectCurrentLocation;
            return this;
        }

        public GeographicMapOptions build() {
            return new GeographicMapOptions(this);
        }
    }
}
