/*
 * Parcelable that pairs a location id with a RoomTile, writing the tile as a Java-serialized
 * object after the superclass data.
 */
package com.bratelor.android.rooms.edit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.tiles.RoomTile;

public class RoomArguments extends GenericLocationArguments {
  private RoomTile room;
  public RoomArguments(String locationId, RoomTile room) {
    super(locationId);
    // A null room fails here with a NullPointerException, and the Parcel constructor does not
    // repeat this check.
    this.room = Preconditions.checkNotNull(room);
  }

  public RoomTile getRoom() {
    return room;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.room);
  }

  protected RoomArguments(Parcel in) {
    super(in);
    // readSerializable returns a plain Serializable, so the cast restores the RoomTile type that
    // writeSerializable stored.
    this.room = (RoomTile) in.readSerializable();
  }

  public static final Parcelable.Creator<RoomArguments> CREATOR = new Parcelable.Creator<RoomArguments>() {
    @Override public RoomArguments createFromParcel(Parcel source) {
      return new RoomArguments(source);
    }

    @Override public RoomArguments[] newArray(int size) {
      return new RoomArguments[size];
    }
  };
}
