/*
 * Wraps one DeviceConfiguration as an editor row. Its id comes from the configuration's id, while
 * equals and hashCode use the whole configuration, so a row whose settings change keeps its id but
 * no longer counts as equal content. The configuration crosses the Parcel by Java serialization,
 * which writeSerializable only accepts for a Serializable type.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

import fenrero.models.scenes.DeviceConfiguration;

/**
 * A device of the scene with the settings the scene gives it.
 */
public class DeviceItem implements EditSceneItem {

    private final DeviceConfiguration deviceConfiguration;

    public DeviceItem(DeviceConfiguration deviceConfiguration) {
        this.deviceConfiguration = deviceConfiguration;
    }

    public DeviceConfiguration getDeviceConfiguration() {
        return deviceConfiguration;
    }

    @Override
    public String getId() {
        // Unlike equals and hashCode, this needs a non-null configuration.
        return deviceConfiguration.getId();
    }

    @Override
    public int getType() {
        return TYPE_DEVICE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceItem that = (DeviceItem) o;

        // Two items with null configurations are equal; otherwise equality is whatever
        // DeviceConfiguration.equals decides.
        return deviceConfiguration != null
                ? deviceConfiguration.equals(that.deviceConfiguration)
                : that.deviceConfiguration == null;
    }

    @Override
    public int hashCode() {
        return deviceConfiguration != null ? deviceConfiguration.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(deviceConfiguration);
    }

    protected DeviceItem(Parcel in) {
        // readSerializable builds a new object from the stream, so the cast must match the type
        // writeToParcel wrote.
        deviceConfiguration = (DeviceConfiguration) in.readSerializable();
    }

    public static final Creator<DeviceItem> CREATOR = new Creator<DeviceItem>() {
        public DeviceItem createFromParcel(Parcel source) {
            return new DeviceItem(source);
        }

        public DeviceItem[] newArray(int size) {
            return new DeviceItem[size];
        }
    };
}
