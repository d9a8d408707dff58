/*
 * One routine sent to the wearable inside a location's routine list: an id under the JSON key "id"
 * and a display label.
 */
package com.bratelor.android.wearable.samsung.model.response.routine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Routine implements Parcelable {

    @SerializedName("id")
    private final String routineId;

    @SerializedName("label")
    private final String label;

    public Routine(String routineId, String label) {
        this.routineId = routineId;
        this.label = label;
    }

    /** Parcelable Implementation **/

    protected Routine(Parcel in) {
        // Reads the id and then the label, the same order writeToParcel writes them.
        routineId = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routineId);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LocationRoutines passes this creator to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<Routine> CREATOR = new Creator<Routine>() {
        @Override
        public Routine createFromParcel(Parcel in) {
            return new Routine(in);
        }

        @Override
        public Routine[] newArray(int size) {
            return new Routine[size];
        }
    };
}
