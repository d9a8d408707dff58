/*
 * Title-only header row for a list of CompositeDeviceLocation items. It reports item type -1 so it
 * can be told apart from BasicOption rows, which report 0. It round-trips through a Parcel and
 * compares by title.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionHeader implements Parcelable, CompositeDeviceLocation {

    public static final Creator<SectionHeader> CREATOR = new Creator<SectionHeader>() {
        @Override
        public SectionHeader createFromParcel(Parcel source) {
            return new SectionHeader(source);
        }

        @Override
        public SectionHeader[] newArray(int size) {
            return new SectionHeader[size];
        }
    };

    private final String title;

    public SectionHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    /**
     * Compares by title alone; title must be non-null here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SectionHeader that = (SectionHeader) o;

        return title.equals(that.title);

    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    /**
     * Reads back the single title string that writeToParcel wrote, and a null title stays null.
     */
    protected SectionHeader(Parcel in) {
        this.title = in.readString();
    }
}
