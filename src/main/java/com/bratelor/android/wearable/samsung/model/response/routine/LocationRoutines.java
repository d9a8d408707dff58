/*
 * Groups one location's routines with that location's id and name, for JSON replies and for
 * parcelling. It has no getters, so Gson and the parcel methods are what read its fields.
 */
package com.bratelor.android.wearable.samsung.model.response.routine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationRoutines implements Parcelable {

    /**
     * This key is camel case ("locationId"), unlike the snake-case keys of the command classes.
     */
    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("name")
    private final String name;

    @SerializedName("routines")
    private final List<Routine> routines;

    public LocationRoutines(String locationId, String name, List<Routine> routines) {
        this.locationId = locationId;
        this.name = name;
        this.routines = routines;
    }

    /** Parcelable Impl**/

    protected LocationRoutines(Parcel in) {
        locationId = in.readString();
        name = in.readString();
        // Each element is rebuilt with Routine.CREATOR, to match writeTypedList below. A list
        // written as null reads back as null.
        routines = in.createTypedArrayList(Routine.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationId);
        dest.writeString(name);
        dest.writeTypedList(routines);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationRoutines> CREATOR = new Creator<LocationRoutines>() {
        @Override
        public LocationRoutines createFromParcel(Parcel in) {
            return new LocationRoutines(in);
        }

        @Override
        public LocationRoutines[] newArray(int size) {
            return new LocationRoutines[size];
        }
    };
}
