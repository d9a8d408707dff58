/*
 * Carries a location id and a room id through an Android Parcel. The parent class writes and reads
 * the location part, and the room id is appended after it. Because a Parcel is read in sequence,
 * the Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package com.bratelor.android.rooms.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

public class RoomDetailsArguments extends GenericLocationArguments {

    private final String roomId;

    public RoomDetailsArguments(final String locationId, final String roomId) {
        super(locationId);
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent's fields must be written first, because the Parcel constructor lets the
        // parent read before it reads the room id.
        super.writeToParcel(dest, flags);
        dest.writeString(roomId);
    }

    protected RoomDetailsArguments(final Parcel in) {
        super(in);
        this.roomId = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<RoomDetailsArguments> CREATOR = new Parcelable.Creator<RoomDetailsArguments>() {
        @Override
        public RoomDetailsArguments createFromParcel(final Parcel source) {
            return new RoomDetailsArguments(source);
        }

        @Override
        public RoomDetailsArguments[] newArray(final int size) {
            return new RoomDetailsArguments[size];
        }
    };
}
