/*
 * Carries what the device details container needs to open for one device: the location and device
 * ids, the device name and two optional detail lines. The object is immutable and moves between
 * screens as a Parcelable. Its write and read steps must keep the same five-string order. The two
 * detail lines are read through Optional getters, so a null stands for a missing line.
 */
package com.bratelor.android.devices.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * Opens the device details container (details, activity and smart-app tabs) for one device, with
 * the two details its tile showed.
 */
public class DeviceDetailsContainerArguments implements Parcelable {

    private final String locationId;
    private final String deviceId;
    private final String deviceName;
    private final String primaryDetail;
    private final String secondaryDetail;

    public DeviceDetailsContainerArguments(String locationId, String deviceId, String deviceName,
            String primaryDetail, String secondaryDetail) {
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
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
     * Absent when the primary detail was null; the secondary getter behaves the same way.
     */
    public Optional<String> getPrimaryDetail() {
        return Optional.fromNullable(primaryDetail);
    }

    public Optional<String> getSecondaryDetail() {
        return Optional.fromNullable(secondaryDetail);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(locationId);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(primaryDetail);
        dest.writeString(secondaryDetail);
    }

    /**
     * Mirrors writeToParcel field by field. Because all five fields are strings, a changed order
     * would raise no error but would put, for example, the primary detail into deviceName.
     */
    protected DeviceDetailsContainerArguments(Parcel in) {
        locationId = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        primaryDetail = in.readString();
        secondaryDetail = in.readString();
    }

    /**
     * Android calls this to rebuild the arguments from a Parcel and to allocate arrays of them. A
     * null string written earlier comes back as null.
     */
    public static final Creator<DeviceDetailsContainerArguments> CREATOR =
            new Creator<DeviceDetailsContainerArguments>() {
                @Override
                public DeviceDetailsContainerArguments createFromParcel(Parcel source) {
                    return new DeviceDetailsContainerArguments(source);
                }

                @Override
                public DeviceDetailsContainerArguments[] newArray(int size) {
                    return new DeviceDetailsContainerArguments[size];
                }
            };
}
