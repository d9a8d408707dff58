/*
 * Holds one key, which Gson fills from the "key" JSON property and which a Parcel carries across.
 * Equality, hashing and the string form all depend only on that key.
 */
package com.bratelor.android.launch_darkly.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A feature-flag user, as a user search answers it; users are told apart by their key.
 */
public class LaunchDarklyUser implements Parcelable {

    @SerializedName("key")
    private String key;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // LaunchDarklyUser.
        if (o == null || getClass() != o.getClass())
            return false;
        LaunchDarklyUser that = (LaunchDarklyUser) o;
        // Two users whose keys are both null compare equal.
        return key != null ? key.equals(that.key) : that.key == null;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which keeps hashCode consistent with equals for null keys.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LaunchDarklyUser{key=" + key + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is the only field written, so the Parcel constructor reads exactly one string
        // back.
        dest.writeString(this.key);
    }

    protected LaunchDarklyUser(Parcel in) {
        this.key = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild users from a Parcel.
     */
    public static final Parcelable.Creator<LaunchDarklyUser> CREATOR = new Parcelable.Creator<LaunchDarklyUser>() {
        @Override
        public LaunchDarklyUser createFromParcel(Parcel source) {
            return new LaunchDarklyUser(source);
        }

        @Override
        public LaunchDarklyUser[] newArray(int size) {
            return new LaunchDarklyUser[size];
        }
    };
}
