/*
 * Top-level reply to a routine request: the routines of every location, plus a result string that
 * the presenter sets to "success" or "error".
 */
package com.bratelor.android.wearable.samsung.model.response.routine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRoutines implements Parcelable {

    @SerializedName("routines")
    private final List<LocationRoutines> routines;
    @SerializedName("result")
    private final String result;

    public UserRoutines(List<LocationRoutines> routines, String result) {
        this.routines = routines;
        this.result = result;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object. The
     * presenter fills it this way as each location's request emits.
     */
    public List<LocationRoutines> getRoutines() {
        return routines;
    }

    /** Parcelable Impl**/

    protected UserRoutines(Parcel in) {
        // Reads the list first and the result second, mirroring writeToParcel.
        routines = in.createTypedArrayList(LocationRoutines.CREATOR);
        result = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(routines);
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserRoutines> CREATOR = new Creator<UserRoutines>() {
        @Override
        public UserRoutines createFromParcel(Parcel in) {
            return new UserRoutines(in);
        }

        @Override
        public UserRoutines[] newArray(int size) {
            return new UserRoutines[size];
        }
    };
}
