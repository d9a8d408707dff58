/*
 * Carries the device-configuration picker's mode, location id and excluded device ids through a
 * Parcel. The one-argument constructor always gives NEW with an empty exclusion list, and the
 * two-argument one always gives ADDITIONAL, even when the list passed in is empty. writeToParcel
 * and the Parcel constructor must keep the same order: mode name, location id, id list.
 */
package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the device-configuration picker, either for a NEW scene, or to add ADDITIONAL
 * configurations to a scene, leaving out the devices it already has.
 */
public class SelectDeviceConfigurationsArguments implements Parcelable {

    public enum Mode {
        NEW, ADDITIONAL
    }

    private final Mode mode;
    private final String locationId;
    private final ArrayList<String> excludedIds;

    public SelectDeviceConfigurationsArguments(String locationId) {
        this.mode = Mode.NEW;
        this.locationId = locationId;
        this.excludedIds = new ArrayList<>();
    }

    public SelectDeviceConfigurationsArguments(String locationId, List<String> excludedIds) {
        this.mode = Mode.ADDITIONAL;
        this.locationId = locationId;
        // Copying the caller's list means later changes to that list do not reach these arguments;
        // a null list throws NullPointerException here.
        this.excludedIds = new ArrayList<>(excludedIds);
    }

    public Mode getMode() {
        return mode;
    }

    public String getLocationId() {
        return locationId;
    }

    /**
     * Ids of the devices already in the scene.
     */
    public List<String> getExcludedIds() {
        // Callers get a read-only view, so an attempt to change it throws
        // UnsupportedOperationException and the stored list stays as built.
        return Collections.unmodifiableList(excludedIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mode.name());
        dest.writeString(locationId);
        dest.writeStringList(excludedIds);
    }

    protected SelectDeviceConfigurationsArguments(Parcel in) {
        // valueOf throws IllegalArgumentException if the string read is not the name of a Mode
        // constant, so the mode must be read first, matching the write order.
        mode = Mode.valueOf(in.readString());
        locationId = in.readString();
        excludedIds = in.createStringArrayList();
    }

    public static final Creator<SelectDeviceConfigurationsArguments> CREATOR =
            new Creator<SelectDeviceConfigurationsArguments>() {
                public SelectDeviceConfigurationsArguments createFromParcel(Parcel source) {
                    return new SelectDeviceConfigurationsArguments(source);
                }

                public SelectDeviceConfigurationsArguments[] newArray(int size) {
                    return new SelectDeviceConfigurationsArguments[size];
                }
            };
}
