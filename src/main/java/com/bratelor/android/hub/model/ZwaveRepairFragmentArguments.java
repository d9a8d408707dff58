/*
 * Carries a location id (kept by the superclass) and a hub id through an Android Parcel for the
 * Z-Wave repair screens. writeToParcel appends the hub id after the superclass fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bratelor.android.hub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

/**
 * Arguments required by fragments participating in Z-Wave repair flows.
 */
public class ZwaveRepairFragmentArguments extends GenericLocationArguments {

    public static final Parcelable.Creator<ZwaveRepairFragmentArguments> CREATOR =
            new Parcelable.Creator<ZwaveRepairFragmentArguments>() {
                public ZwaveRepairFragmentArguments createFromParcel(Parcel source) {
                    return new ZwaveRepairFragmentArguments(source);
                }

                public ZwaveRepairFragmentArguments[] newArray(int size) {
                    return new ZwaveRepairFragmentArguments[size];
                }
            };

    /**
     * May be null; Parcel string writes and reads carry a null through unchanged.
     */
    private final String hubId;

    public ZwaveRepairFragmentArguments(String locationId, String hubId) {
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
        // Written last, so that it lines up with the read that follows super(in) in the Parcel
        // constructor.
        dest.writeString(this.hubId);
    }

    /**
     * Protected so that subclasses and CREATOR can rebuild an instance; it reads back in the same
     * order as writeToParcel.
     */
    protected ZwaveRepairFragmentArguments(Parcel in) {
        super(in);
        this.hubId = in.readString();
    }
}
