/*
 * Carries the hub and location that a hub activation success screen needs, packing both into a
 * Parcel as Serializable values.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubActivationSuccessArguments implements Parcelable {
    private Hub hub;
    private Location location;

    public HubActivationSuccessArguments(Hub hub, Location location) {
        this.hub = hub;
        this.location = location;
    }

    /**
     * Unlike HubActivationArguments, the hub comes back unwrapped and is not wrapped in Optional.
     */
    public Hub getHub() {
        return hub;
    }

    public Location getLocation() {
        return location;
    }

    public static final Creator<HubActivationSuccessArguments> CREATOR = new Creator<HubActivationSuccessArguments>() {
        @Override
        public HubActivationSuccessArguments createFromParcel(Parcel in) {
            return new HubActivationSuccessArguments(in);
        }

        @Override
        public HubActivationSuccessArguments[] newArray(int size) {
            return new HubActivationSuccessArguments[size];
        }
    };

    /**
     * Reads hub then location, the reverse of HubActivationArguments; the order must match
     * writeToParcel below.
     */
    public HubActivationSuccessArguments(Parcel in) {
        hub = (Hub)in.readSerializable();
        location = (Location)in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(hub);
        dest.writeSerializable(location);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
