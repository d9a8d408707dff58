/*
 * Carries a location id (kept by the superclass) and a hub id through an Android Parcel for the
 * insecure rejoin screens. writeToParcel appends the hub id after the superclass fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bratelor.android.hub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

/**
 * {@link android.os.Parcelable} used to store arguments for insecure rejoin related
 * fragments.
 */
public class InsecureRejoinArguments extends GenericLocationArguments {
    public static final Parcelable.Creator<InsecureRejoinArguments> CREATOR =
            new Parcelable.Creator<InsecureRejoinArguments>() {
                public InsecureRejoinArguments createFromParcel(Parcel source) {
                    return new InsecureRejoinArguments(source);
                }

                public InsecureRejoinArguments[] newArray(int size) {
                    return new InsecureRejoinArguments[size];
                }
            };

    /**
     * May be null; Parcel string writes and reads carry a null through unchanged.
     */
    private final String hubId;

    public InsecureRejoinArguments(String locationId, String hubId) {
        super(locationId);
        this.hubId = hubId;
    }

    public String getHubId() {
        return hubId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the superclass write, because the Parcel constructor reads the hub id
        // only after super(in) has consumed the location fields.
        dest.writeString(this.hubId);
    }

    /**
     * Protected so that subclasses and CREATOR can rebuild an instance; it reads back in the same
     * order as writeToParcel.
     */
    protected InsecureRejoinArguments(Parcel in) {
        super(in);
        this.hubId = in.readString();
    }
}
