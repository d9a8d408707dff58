/*
 * Carries a location id plus the connected device wrapper for the rename flow. It parcels the
 * superclass data first and then the wrapper. The Parcel constructor restores them in the same
 * order.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;

import com.bratelor.android.main.model.GenericLocationArguments;

public class DeviceRenameArguments extends GenericLocationArguments {

  /**
   * Not null-checked; a null wrapper still parcels and comes back as null.
   */
  private final ConnectedDeviceWrapper wrapper;

  public DeviceRenameArguments(String locationId, ConnectedDeviceWrapper wrapper) {
    super(locationId);
    this.wrapper = wrapper;
  }

  public ConnectedDeviceWrapper getWrapper() {
    return wrapper;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.wrapper, flags);
  }

  protected DeviceRenameArguments(Parcel in) {
    super(in);
    // Uses ConnectedDeviceWrapper's class loader so that its CREATOR can be resolved while
    // unparceling.
    this.wrapper = in.readParcelable(ConnectedDeviceWrapper.class.getClassLoader());
  }

  public static final Creator<DeviceRenameArguments> CREATOR = new Creator<DeviceRenameArguments>() {
    @Override public DeviceRenameArguments createFromParcel(Parcel source) {
      return new DeviceRenameArguments(source);
    }

    @Override public DeviceRenameArguments[] newArray(int size) {
      return new DeviceRenameArguments[size];
    }
  };
}
