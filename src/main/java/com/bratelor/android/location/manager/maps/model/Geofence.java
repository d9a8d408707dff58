/*
 * An immutable circle, given as a latitude and longitude for the centre plus a radius, that can be
 * passed between Android components as a Parcelable. A nested Builder collects the three doubles,
 * and build() copies them into a new instance. writeToParcel writes latitude, longitude and radius
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * change together. equals and hashCode both work on the exact bit patterns of all three doubles.
 */
package com.bratelor.android.location.manager.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Geofence implements Parcelable {
    private final double latitude;
    private final double longitude;
    private final double radius;

    private Geofence(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
    }

    /**
     * Reads the doubles in the order writeToParcel wrote them; reordering either side would
     * silently swap latitude, longitude and radius.
     */
    protected Geofence(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.radius = in.readDouble();
    }

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.radius);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Geofence geofence = (Geofence) o;

        // Double.compare is used instead of == so that NaN matches NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the doubleToLongBits hashing below.
        if (Double.compare(geofence.getLatitude(), getLatitude()) != 0) return false;
        if (Double.compare(geofence.getLongitude(), getLongitude()) != 0) return false;
        return Double.compare(geofence.getRadius(), getRadius()) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(getLatitude());
        // Folds the 64-bit pattern into an int by XORing its high and low halves; each later field
        // is mixed in with the usual multiplier of 31.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLongitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getRadius());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Geofence{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                '}';
    }

    /**
     * Any field left unset stays 0.0, and build() does no range check, so an untouched builder
     * yields a geofence at 0,0 with radius 0.
     */
    public static class Builder {
        private double latitude;
        private double longitude;
        private double radius;

        public Builder() {

        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setRadius(double radius) {
            this.radius = radius;
            return this;
        }

        public Geofence build() {
            return new Geofence(this);
        }
    }
}
