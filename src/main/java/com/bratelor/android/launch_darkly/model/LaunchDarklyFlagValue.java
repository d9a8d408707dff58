/*
 * Models one flag value. Gson fills the enabled field from the JSON key "setting", and the object
 * can cross Android component boundaries as a Parcelable, carried as a single byte. Equality and
 * hashing depend only on that boolean.
 */
package com.bratelor.android.launch_darkly.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LaunchDarklyFlagValue implements Parcelable {

    @SerializedName("setting")
    private boolean enabled;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LaunchDarklyFlagValue that = (LaunchDarklyFlagValue) o;

        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Hashes true to 1 and false to 0, which agrees with equals because that also compares
        // only the boolean.
        return (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LaunchDarklyFlagValue{" +
                "enabled=" + enabled +
                '}';
    }

    // -----------------------------------------------------------
    //  Parcelable
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false; the Parcel constructor must read exactly this single
        // byte back.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected LaunchDarklyFlagValue(Parcel in) {
        // Any nonzero byte reads back as true, so a value written as 1 round-trips to true.
        this.enabled = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LaunchDarklyFlagValue> CREATOR = new Parcelable.Creator<LaunchDarklyFlagValue>() {
        @Override
        public LaunchDarklyFlagValue createFromParcel(Parcel source) {
            return new LaunchDarklyFlagValue(source);
        }

        @Override
        public LaunchDarklyFlagValue[] newArray(int size) {
            return new LaunchDarklyFlagValue[size];
        }
    };
}
