/*
 * Carries a location id (kept by the superclass), a hub id and a hub hardware type through an
 * Android Parcel so they can be handed to the screens of the device exclusion flow. writeToParcel
 * writes the superclass fields first, then the hub id, then the hardware type as text. The Parcel
 * constructor reads them back in that same order, so the two must always be changed together. The
 * platform rebuilds instances through CREATOR.
 */
package com.bratelor.android.hub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.hub.Hub;

/**
 * {@link android.os.Parcelable} arguments holder for fragments included in the
 * hub general device exclusion flow.
 */
public class GeneralDeviceExclusionArguments extends GenericLocationArguments {

    /**
     * Used by the platform to rebuild instances from a Parcel, and to make typed arrays of them.
     */
    public static final Parcelable.Creator<GeneralDeviceExclusionArguments> CREATOR =
            new Parcelable.Creator<GeneralDeviceExclusionArguments>() {
                public GeneralDeviceExclusionArguments createFromParcel(Parcel source) {
                    return new GeneralDeviceExclusionArguments(source);
                }

                public GeneralDeviceExclusionArguments[] newArray(int size) {
                    return new GeneralDeviceExclusionArguments[size];
                }
            };

    private final String hubId;
    private final Hub.HardwareType hardwareType;

    public GeneralDeviceExclusionArguments(String locationId, String hubId,
            Hub.HardwareType hardwareType) {
        super(locationId);
        this.hubId = hubId;
        this.hardwareType = hardwareType;
    }

    public String getHubId() {
        return hubId;
    }

    public Hub.HardwareType getHardwareType() {
        return hardwareType;
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.hubId);
        // String.valueOf writes the text "null" when hardwareType is null, so a string is always
        // written; the constructor below hands it to fromHardwareType to get a type back.
        dest.writeString(String.valueOf(this.hardwareType));
    }

    /**
     * Reads the superclass fields, then the hub id, then the type text, matching the write order
     * exactly; a mismatch would shift every field that follows.
     */
    protected GeneralDeviceExclusionArguments(Parcel in) {
        super(in);
        this.hubId = in.readString();
        this.hardwareType = Hub.HardwareType.fromHardwareType(in.readString());
    }
}
