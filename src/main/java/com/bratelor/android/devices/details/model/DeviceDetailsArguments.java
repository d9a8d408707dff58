/*
 * Holds what a device details screen needs: the location ID kept by GenericLocationArguments plus
 * a device ID, label and description. Parceling writes the parent's state first and then label,
 * device ID and description; the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.bratelor.android.devices.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

public class DeviceDetailsArguments extends GenericLocationArguments {

    private final String label;
    private final String deviceId;
    private final String description;

    public DeviceDetailsArguments(String locationId, String deviceId, String label, String description) {
        super(locationId);
        this.deviceId = deviceId;
        this.label = label;
        this.description = description;
    }

    /**
     * A null label comes back as an absent Optional instead of null; the description getter works
     * the same way.
     */
    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Optional<String> getDescription() {
        return Optional.fromNullable(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state must come first because the Parcel constructor calls super(in) before it
        // reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeString(this.deviceId);
        dest.writeString(this.description);
    }

    protected DeviceDetailsArguments(Parcel in) {
        super(in);
        // Reads label before device ID to match the write order, which differs from the public
        // constructor's parameter order.
        this.label = in.readString();
        this.deviceId = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<DeviceDetailsArguments> CREATOR = new Parcelable.Creator<DeviceDetailsArguments>() {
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
