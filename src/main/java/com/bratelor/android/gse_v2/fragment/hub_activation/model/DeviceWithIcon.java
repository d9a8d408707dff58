package com.bratelor.android.gse_v2.fragment.hub_activation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device found on the new hub, as the success screen lists it: title, description and icon.
 * The icon comes later: a local drawable for known device types, otherwise the icon of the
 * device's main tile.
 */
public class DeviceWithIcon implements Parcelable {

    private final String locationId;
    private final String title;
    private final String description;
    private final String typeId;
    private final String deviceId;
    private String iconUrl;
    private int iconResId;

    public DeviceWithIcon(String locationId, String title, String description, String iconUrl,
            String typeId, String deviceId) {
        this.locationId = locationId;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.typeId = typeId;
        this.deviceId = deviceId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The main tile's label icon, loaded as the icon when no local drawable is set.
     */
    public void setIconName(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 0 when there is no local drawable.
     */
    public int getIconResId() {
        return iconResId;
    }

    public void setIconResourceId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(locationId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeString(typeId);
        dest.writeString(deviceId);
        dest.writeInt(iconResId);
    }

    protected DeviceWithIcon(Parcel in) {
        locationId = in.readString();
        title = in.readString();
        description = in.readString();
        iconUrl = in.readString();
        typeId = in.readString();
        deviceId = in.readString();
        iconResId = in.readInt();
    }

    public static final Creator<DeviceWithIcon> CREATOR = new Creator<DeviceWithIcon>() {
        @Override
        public DeviceWithIcon createFromParcel(Parcel source) {
            return new DeviceWithIcon(source);
        }

        @Override
        public DeviceWithIcon[] newArray(int size) {
            return new DeviceWithIcon[size];
        }
    };
}
