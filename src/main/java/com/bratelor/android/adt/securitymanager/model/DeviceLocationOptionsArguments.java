/*
 * Arguments for a screen that offers location, room, device or chime choices. It holds the kind of
 * choice, an optional device and whether entries can be selected, on top of the title kept by
 * GenericLocationArguments. It travels through a Parcel by writing the superclass fields first and
 * then its own.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bratelor.android.R;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class DeviceLocationOptionsArguments extends GenericLocationArguments {

    public static final Creator<DeviceLocationOptionsArguments> CREATOR = new Creator<DeviceLocationOptionsArguments>() {
        @Override
        public DeviceLocationOptionsArguments createFromParcel(Parcel source) {
            return new DeviceLocationOptionsArguments(source);
        }

        @Override
        public DeviceLocationOptionsArguments[] newArray(int size) {
            return new DeviceLocationOptionsArguments[size];
        }
    };

    private DeviceOptionsType optionsType;
    private boolean selectable;
    @Nullable
    private SecurityManagerHubDevice device;

    /**
     * title goes to the superclass constructor, and device may be null.
     */
    public DeviceLocationOptionsArguments(DeviceOptionsType optionsType, @Nullable SecurityManagerHubDevice device, String title, boolean selectable) {
        super(title);
        this.optionsType = optionsType;
        this.device = device;
        this.selectable = selectable;
    }

    public DeviceOptionsType getOptionsType() {
        return optionsType;
    }

    @Nullable
    public SecurityManagerHubDevice getDevice() {
        return device;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Each kind carries the string resource for its selection prompt, read through getResId.
     */
    public enum DeviceOptionsType {
        LOCATION(R.string.se_select_location),
        ROOM(R.string.se_select_room),
        DEVICE(R.string.se_select_device),
        CHIME(R.string.se_select_chime);

        private final int resId;

        DeviceOptionsType(@StringRes int resId) {
            this.resId = resId;
        }

        @StringRes
        public int getResId() {
            return resId;
        }
    }

    /**
     * Reads in the write order: superclass fields, then kind, then the selectable flag, then the
     * device. The device may come back null because writeSerializable accepts null.
     */
    protected DeviceLocationOptionsArguments(Parcel in) {
        super(in);
        this.optionsType = (DeviceOptionsType) in.readSerializable();
        this.selectable = in.readByte() != 0;
        this.device = (SecurityManagerHubDevice) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Enum constants are Serializable, and deserializing one returns the same constant.
        dest.writeSerializable(this.optionsType);
        dest.writeByte((byte) (this.selectable ? 1 : 0));
        dest.writeSerializable(this.device);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
