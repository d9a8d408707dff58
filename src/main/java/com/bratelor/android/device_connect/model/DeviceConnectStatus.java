/*
 * Pairs a device with one of two connect states, found or connected, and gives the pair value
 * equality. equals and hashCode both use device and status and tolerate a null in either.
 * Parceling writes the device as a Serializable and the status as its ordinal, with -1 standing
 * for null. The Parcel constructor reverses this.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.device.Device;

public class DeviceConnectStatus implements Parcelable {
  private final Device device;
  private final Status status;

  public enum Status {
    DEVICE_FOUND, DEVICE_CONNECTED
  }

  public DeviceConnectStatus(Device device, Status status) {
    this.device = device;
    this.status = status;
  }

  public Device getDevice() { return device; }

  public Status getStatus() { return status; }

  /**
   * Requires exactly the same class, not a subclass; devices are compared with Device.equals and
   * statuses by identity.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DeviceConnectStatus that = (DeviceConnectStatus) o;

    if (device != null
        ? !device.equals(that.device)
        : that.device != null) {
      return false;
    }
    return status == that.status;
  }

  @Override public int hashCode() {
    // Combines the two hashes with a multiplier of 31, and a null field contributes 0, so a status
    // with both fields null hashes to 0.
    int result = device != null
        ? device.hashCode()
        : 0;
    result = 31 * result + (status != null
        ? status.hashCode()
        : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.device);
    // -1 marks a null status so that it round-trips; DEVICE_FOUND writes 0 and DEVICE_CONNECTED
    // writes 1.
    dest.writeInt(this.status == null ? -1 : this.status.ordinal());
  }

  protected DeviceConnectStatus(Parcel in) {
    this.device = (Device )in.readSerializable();
    int tmpStatus = in.readInt();
    this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
  }

  public static final Creator<DeviceConnectStatus> CREATOR = new Creator<DeviceConnectStatus>() {
    @Override public DeviceConnectStatus createFromParcel(Parcel source) {
      return new DeviceConnectStatus(source);
    }

    @Override public DeviceConnectStatus[] newArray(int size) {
      return new DeviceConnectStatus[size];
    }
  };
}
