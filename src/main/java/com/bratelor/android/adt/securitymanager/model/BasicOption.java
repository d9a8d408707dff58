/*
 * Selectable option row with a key, a display title and a selected flag. It reports item type 0 so
 * that a list of CompositeDeviceLocation items can tell it from a SectionHeader. It round-trips
 * through a Parcel and compares by all three fields.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicOption implements Parcelable, CompositeDeviceLocation {

    public static final Creator<BasicOption> CREATOR = new Creator<BasicOption>() {
        @Override
        public BasicOption createFromParcel(Parcel source) {
            return new BasicOption(source);
        }

        @Override
        public BasicOption[] newArray(int size) {
            return new BasicOption[size];
        }
    };

    private final String title;
    private final String key;
    private final boolean selected;

    public BasicOption(String key, String title, boolean selected) {
        this.key = key;
        this.title = title;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The selected flag is part of equality, so the same option selected and unselected compare
     * unequal. key and title must be non-null here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BasicOption that = (BasicOption) o;

        if (selected != that.selected) return false;
        if (!key.equals(that.key)) return false;
        return title.equals(that.title);

    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order key, title, selected byte must match the Parcel constructor below; the flag
        // travels as 1 or 0.
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    private BasicOption(Parcel in) {
        this.key = in.readString();
        this.title = in.readString();
        this.selected = in.readByte() != 0;
    }
}
