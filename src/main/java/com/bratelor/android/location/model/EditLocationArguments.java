/*
 * Carries a location's id and name as a Parcelable. writeToParcel writes the id and then the name,
 * and the Parcel constructor reads them back in that same order. Either string may be null,
 * because writeString and readString carry null through.
 */
package com.bratelor.android.location.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EditLocationArguments implements Parcelable {
    private String locationId;
    private String locationName;

    public EditLocationArguments(String locationId, String locationName) {
        this.locationId = locationId;
        this.locationName = locationName;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
    }

    protected EditLocationArguments(Parcel in) {
        this.locationId = in.readString();
        this.locationName = in.readString();
    }

    public static final Parcelable.Creator<EditLocationArguments> CREATOR = new Parcelable.Creator<EditLocationArguments>() {
        @Override
        public EditLocationArguments createFromParcel(Parcel source) {
            return new EditLocationArguments(source);
        }

        @Override
        public EditLocationArguments[] newArray(int size) {
            return new EditLocationArguments[size];
        }
    };
}
