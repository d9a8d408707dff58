/*
 * Carries one label string as a Parcelable value. The label is the only value written and read, so
 * it round-trips unchanged, null included.
 */
package com.bratelor.android.dashboard.model.managefavorites;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageFavoritesArguments implements Parcelable {

    private final String label;

    public ManageFavoritesArguments(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
    }

    protected ManageFavoritesArguments(Parcel in) {
        // Reads the label from the position where writeToParcel wrote it. Any field added later
        // must be written and read in the same order in both methods.
        this.label = in.readString();
    }

    public static final Parcelable.Creator<ManageFavoritesArguments> CREATOR = new Parcelable.Creator<ManageFavoritesArguments>() {
        @Override
        public ManageFavoritesArguments createFromParcel(Parcel source) {
            return new ManageFavoritesArguments(source);
        }

        @Override
        public ManageFavoritesArguments[] newArray(int size) {
            return new ManageFavoritesArguments[size];
        }
    };
}
