/*
 * Holds one row of a mixed list: either a ConnectedDeviceWrapper (type 1) or a header label (type
 * 0). Whichever is not set comes back as an absent Optional. Parceling writes type, wrapper and
 * label in that order, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;

/**
 * Wrapper to either a header label or a {@link ConnectedDeviceWrapper}
 * This is used to make a list of items containing headers and regular views
 */

public class ConnectedDeviceAdapterItem implements Parcelable {
  @Nullable private final ConnectedDeviceWrapper wrapper;
  @Nullable private final String label;
  /**
   * Row kind: 1 for a device item, 0 for a header label. It is set only by the constructors or
   * restored from a parcel.
   */
  private final int type;

  public ConnectedDeviceAdapterItem(@NonNull ConnectedDeviceWrapper wrapper) {
    this.wrapper = wrapper;
    this.label = null;
    this.type = 1;
  }

  /**
   * A null label is accepted, so a header item can report both getWrapper and getLabel as absent
   * while its type is still 0.
   */
  public ConnectedDeviceAdapterItem(@Nullable String label) {
    this.label = label;
    this.wrapper = null;
    this.type = 0;
  }

  public Optional<ConnectedDeviceWrapper> getWrapper() {
    return Optional.fromNullable(wrapper);
  }

  public Optional<String> getLabel() {
    return Optional.fromNullable(label);
  }

  public int getType() {
    return type;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    // For header items the wrapper is null; writeParcelable records a null and readParcelable
    // returns null for it.
    dest.writeParcelable(this.wrapper, flags);
    dest.writeString(this.label);
  }

  /**
   * Reads in exactly the order writeToParcel wrote; changing one side without the other misaligns
   * every later value.
   */
  protected ConnectedDeviceAdapterItem(Parcel in) {
    this.type = in.readInt();
    this.wrapper = in.readParcelable(ConnectedDeviceWrapper.class.getClassLoader());
    this.label = in.readString();
  }

  public static final Creator<ConnectedDeviceAdapterItem> CREATOR = new Creator<ConnectedDeviceAdapterItem>() {
    @Override public ConnectedDeviceAdapterItem createFromParcel(Parcel source) {
      return new ConnectedDeviceAdapterItem(source);
    }

    @Override public ConnectedDeviceAdapterItem[] newArray(int size) {
      return new ConnectedDeviceAdapterItem[size];
    }
  };
}
