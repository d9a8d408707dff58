/*
 * Carries the arguments for the device connect flow on top of a location id: an optional hub, an
 * optional device type and a mode. Each constructor fills one combination. These are location plus
 * hub in STANDARD mode, location plus mode and type with no hub, or location alone in STANDARD
 * mode. Parceling writes the superclass data, then the type info, the hub as a Serializable and
 * the mode ordinal, and the Parcel constructor reads them back in that order.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.hub.Hub;

public class DeviceConnectArguments extends GenericLocationArguments {

  @Nullable private final DeviceTypeInfo deviceTypeInfo;
  @Nullable private final Hub hub;
  /**
   * Set to STANDARD by the one- and two-argument constructors; the three-argument constructor
   * stores whatever mode it is given.
   */
  private final Mode mode;

  public DeviceConnectArguments(String locationId, Hub hub) {
    super(locationId);
    this.deviceTypeInfo = null;
    this.hub = hub;
    this.mode = Mode.STANDARD;
  }

  public DeviceConnectArguments(String locationId,
                                Mode mode,
                                DeviceTypeInfo deviceTypeInfo) {
    super(locationId);
    this.deviceTypeInfo = deviceTypeInfo;
    this.hub = null;
    this.mode = mode;
  }

  public DeviceConnectArguments(String locationId) {
    super(locationId);
    this.deviceTypeInfo = null;
    this.hub = null;
    this.mode = Mode.STANDARD;
  }

  public Optional<DeviceTypeInfo> getDeviceTypeInfo() {
    return Optional.fromNullable(deviceTypeInfo);
  }

  public Optional<Hub> getHub() {
    return Optional.fromNullable(hub);
  }

  public Mode getMode() {
    return mode;
  }

  /**
   * Parcels store these by ordinal: MANUAL is 0, MARKETPLACE 1 and STANDARD 2, so reordering the
   * constants changes what stored parcels decode to.
   */
  public enum Mode {
    MANUAL, MARKETPLACE, STANDARD
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.deviceTypeInfo, flags);
    dest.writeSerializable(this.hub);
    // The mode must be non-null here, since ordinal() is called on it.
    dest.writeInt(this.mode.ordinal());
  }

  protected DeviceConnectArguments(Parcel in) {
    super(in);
    this.deviceTypeInfo = in.readParcelable(DeviceTypeInfo.class.getClassLoader());
    this.hub = (Hub)in.readSerializable();
    int tmpMode = in.readInt();
    // Maps the stored ordinal back to a constant; for example, 2 gives STANDARD.
    this.mode = Mode.values()[tmpMode];
  }

  public static final Creator<DeviceConnectArguments> CREATOR = new Creator<DeviceConnectArguments>() {
    @Override public DeviceConnectArguments createFromParcel(Parcel source) {
      return new DeviceConnectArguments(source);
    }

    @Override public DeviceConnectArguments[] newArray(int size) {
      return new DeviceConnectArguments[size];
    }
  };
}
