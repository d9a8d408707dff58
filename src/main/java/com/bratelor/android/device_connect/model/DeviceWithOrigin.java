/*
 * Pairs a device with the Origin it came from and defines the base parcel layout that
 * ConnectedDeviceWrapper extends. writeToParcel writes the device as a Serializable, followed by
 * the origin ordinal. The Parcel constructor reads them in the same order, so subclasses can
 * append their own fields after these.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import fenrero.models.device.Device;

/**
 * Model that wraps {@link Device} from fenrero library
 * It contains additional info about origin
 */

public class DeviceWithOrigin implements Parcelable {
  private final Device device;
  private final Origin origin;

  public DeviceWithOrigin(@NonNull Device device, @NonNull Origin origin) {
    this.device = device;
    this.origin = origin;
  }

  public Device getDevice() {
    return device;
  }

  public Origin getOrigin() {
    return origin;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.device);
    // The origin must be non-null here because ordinal() is called on it; MANUAL is stored as 0,
    // PAIRED as 1 and UNCONFIGURED as 2.
    dest.writeInt(this.origin.ordinal());
  }

  protected DeviceWithOrigin(Parcel in) {
    this.device = (Device)in.readSerializable();
    int tmpOrigin = in.readInt();
    // The index must match the written ordinal, so reordering the Origin constants would remap
    // stored parcels.
    this.origin = Origin.values()[tmpOrigin];
  }

  public static final Creator<DeviceWithOrigin> CREATOR = new Creator<DeviceWithOrigin>() {
    @Override public DeviceWithOrigin createFromParcel(Parcel source) {
      return new DeviceWithOrigin(source);
    }

    @Override public DeviceWithOrigin[] newArray(int size) {
      return new DeviceWithOrigin[size];
    }
  };
}
