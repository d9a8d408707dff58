/*
 * Carries a device, the installed smart apps tied to it and a name between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three values in the same
 * order (device, list, name), so a change to one needs the same change in the other.
 */
package com.bratelor.android.devices.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.device.Device;
import fenrero.models.smartapp.InstalledSmartApp;

public class DeviceDeleteDetailsArguments implements Parcelable {

    private final Device device;
    private final ArrayList<InstalledSmartApp> installedSmartApps;
    private final String name;

    public DeviceDeleteDetailsArguments(Device device, List<InstalledSmartApp> installedSmartApps, String name) {
        this.device = device;
        // Copies the caller's list, so later changes to that list don't reach this object; a null
        // list throws here.
        this.installedSmartApps = new ArrayList<>(installedSmartApps);
        this.name = name;
    }

    public Device getDevice() {
        return device;
    }

    public List<InstalledSmartApp> getInstalledSmartApps() {
        // Returns the stored list itself rather than a copy, so a caller's changes alter this
        // object's contents.
        return installedSmartApps;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The device goes through Java serialization, so writing fails unless the Device object is
        // Serializable.
        dest.writeSerializable(this.device);
        dest.writeList(this.installedSmartApps);
        dest.writeString(this.name);
    }

    protected DeviceDeleteDetailsArguments(Parcel in) {
        this.device = (Device) in.readSerializable();
        this.installedSmartApps = new ArrayList<InstalledSmartApp>();
        // Fills the new list in place and uses InstalledSmartApp's class loader to rebuild each
        // element read from the parcel.
        in.readList(this.installedSmartApps, InstalledSmartApp.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<DeviceDeleteDetailsArguments> CREATOR = new Creator<DeviceDeleteDetailsArguments>() {
        @Override
        public DeviceDeleteDetailsArguments createFromParcel(Parcel source) {
            return new DeviceDeleteDetailsArguments(source);
        }

        @Override
        public DeviceDeleteDetailsArguments[] newArray(int size) {
            return new DeviceDeleteDetailsArguments[size];
        }
    };
}
