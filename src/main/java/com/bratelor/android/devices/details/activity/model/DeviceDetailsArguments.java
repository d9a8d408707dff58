/*
 * Carries the ids and tile display values needed to open a device's details screen, passed between
 * components as a Parcelable. The ids and name come back as plain strings. The icon URL and state
 * name are exposed as Optionals, so callers must handle their absence. writeToParcel and the
 * Parcel constructor must move the five strings in the same order.
 */
package com.bratelor.android.devices.details.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * Opens a device's details screen: the device, its location, and what its tile showed (name,
 * icon and state) so that the screen can show them before it has loaded.
 */
public class DeviceDetailsArguments implements Parcelable {

    private final String locationId;
    private final String deviceId;
    private final String deviceName;
    private final String iconUrl;
    private final String stateName;

    public DeviceDetailsArguments(String locationId, String deviceId, String deviceName, String iconUrl,
            String stateName) {
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.iconUrl = iconUrl;
        this.stateName = stateName;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * A null URL gives an absent Optional. A null still survives the Parcel round trip, because
     * readString returns null for a null that writeString wrote.
     */
    public Optional<String> getIconUrl() {
        return Optional.fromNullable(iconUrl);
    }

    public Optional<String> getStateName() {
        return Optional.fromNullable(stateName);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(locationId);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(iconUrl);
        dest.writeString(stateName);
    }

    /**
     * Reads in write order. Since all five fields are strings, swapping two lines here would not
     * fail but would silently swap values such as the name and icon URL.
     */
    protected DeviceDetailsArguments(Parcel in) {
        locationId = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        iconUrl = in.readString();
        stateName = in.readString();
    }

    public static final Creator<DeviceDetailsArguments> CREATOR = new Creator<DeviceDetailsArguments>() {
        @Override
        public DeviceDetailsArguments createFromParcel(Parcel source) {
            return new DeviceDetailsArguments(source);
        }

        @Override
        public DeviceDetailsArguments[] newArray(int size) {
            return new DeviceDetailsArguments[size];
        }
    };
}
