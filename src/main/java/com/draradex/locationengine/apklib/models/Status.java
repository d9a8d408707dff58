/*
 * Result record carrying a numeric status code, an optional message and an optional serializable
 * payload, transferable as a Parcel or by Java serialization.
 */
package com.draradex.locationengine.apklib.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Status implements Parcelable, Serializable {

    /**
     * -1 marks an unset code, and both constructors start from it.
     */
    public int statusCode;
    public String message;
    public Serializable payload;

    public Status() {
        statusCode = -1;
    }

    /**
     * Mirrors writeToParcel: each field is preceded by a 1/0 presence flag. A code of -1 is sent
     * as absent and restored to -1 here, so it survives the round trip.
     */
    private Status(Parcel in) {
        statusCode = -1;
        if (in.readInt() == 1) {
            statusCode = in.readInt();
        }
        if (in.readInt() == 1) {
            message = in.readString();
        }
        if (in.readInt() == 1) {
            // readSerializable requires the payload's class to be loadable in the receiving
            // process.
            payload = in.readSerializable();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: statusCode 200, message "ok" and no payload write the sequence 1, 200, 1, "ok",
        // 0.
        if (statusCode != -1) {
            dest.writeInt(1);
            dest.writeInt(statusCode);
        } else {
            dest.writeInt(0);
        }
        if (message != null) {
            dest.writeInt(1);
            dest.writeString(message);
        } else {
            dest.writeInt(0);
        }
        if (payload != null) {
            dest.writeInt(1);
            dest.writeSerializable(payload);
        } else {
            dest.writeInt(0);
        }
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new Status[size];
        }
    };
}
