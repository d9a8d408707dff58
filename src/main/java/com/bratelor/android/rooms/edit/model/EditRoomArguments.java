/*
 * Parcelable that pairs a location id with a room name, appending the name after the superclass
 * data and reading it back in the same order.
 */
package com.bratelor.android.rooms.edit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.bratelor.android.main.model.GenericLocationArguments;

public class EditRoomArguments extends GenericLocationArguments {
  private String roomName;

  public EditRoomArguments(String locationId, String roomName) {
    super(locationId);
    // The public constructor rejects a null name with a NullPointerException, but the Parcel
    // constructor below assigns whatever readString returns and does not repeat the check.
    this.roomName = Preconditions.checkNotNull(roomName);
  }

  public String getRoomName() {
    return roomName;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.roomName);
  }

  /**
   * The location is read through super(in) before the name, mirroring writeToParcel.
   */
  protected EditRoomArguments(Parcel in) {
    super(in);
    this.roomName = in.readString();
  }

  public static final Parcelable.Creator<EditRoomArguments> CREATOR = new Parcelable.Creator<EditRoomArguments>() {
    @Override public EditRoomArguments createFromParcel(Parcel source) {
      return new EditRoomArguments(source);
    }

    @Override public EditRoomArguments[] newArray(int size) {
      return new EditRoomArguments[size];
    }
  };
}
