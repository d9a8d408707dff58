/*
 * Carries a location id plus an optional extras string to the add-room page, and can pass through
 * a Parcel.
 */
package com.bratelor.android.rooms.pages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

public class AddRoomPageArguments extends GenericLocationArguments {

    private final String extras;

    public AddRoomPageArguments(String value, String extras) {
        super(value);
        this.extras = extras;
    }

    /**
     * Absent when null was passed, as the room index does when it opens the page.
     */
    public Optional<String> getExtras() {
        return Optional.fromNullable(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first and extras last; the Parcel constructor below
        // reads them back in that same order, and any change must keep the two in step.
        super.writeToParcel(dest, flags);
        dest.writeString(this.extras);
    }

    protected AddRoomPageArguments(Parcel in) {
        super(in);
        this.extras = in.readString();
    }

    public static final Parcelable.Creator<AddRoomPageArguments> CREATOR = new Parcelable.Creator<AddRoomPageArguments>() {
        @Override
        public AddRoomPageArguments createFromParcel(Parcel source) {
            return new AddRoomPageArguments(source);
        }

        @Override
        public AddRoomPageArguments[] newArray(int size) {
            return new AddRoomPageArguments[size];
        }
    };
}
