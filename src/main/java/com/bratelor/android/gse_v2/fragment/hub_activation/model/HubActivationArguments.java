/*
 * Carries a location and an optional hub into the hub activation screen. Both are written into a
 * Parcel as Serializable values, so the object can travel in fragment arguments.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

/**
 *  GSE v2 Hub Activation fragment arguments
 */
public class HubActivationArguments implements Parcelable {

    private Location location;
    private Hub hub;

    public HubActivationArguments(Location location, Hub hub) {
        this.location = location;
        this.hub = hub;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * fromNullable turns a null hub into an absent Optional, so callers test isPresent instead of
     * checking for null.
     */
    public Optional<Hub> getHub() {
        return Optional.fromNullable(hub);
    }

    public static final Parcelable.Creator<HubActivationArguments> CREATOR = new Parcelable.Creator<HubActivationArguments>() {
        @Override
        public HubActivationArguments createFromParcel(Parcel in) {
            return new HubActivationArguments(in);
        }

        @Override
        public HubActivationArguments[] newArray(int size) {
            return new HubActivationArguments[size];
        }
    };

    /**
     * Reads location then hub, the same order writeToParcel writes them; swapping either side
     * would cast the wrong object.
     */
    protected HubActivationArguments(Parcel in) {
        location = (Location)in.readSerializable();
        hub = (Hub)in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(location);
        dest.writeSerializable(hub);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
