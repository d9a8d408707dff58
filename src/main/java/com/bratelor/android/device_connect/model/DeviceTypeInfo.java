/*
 * Holds a device type's name and id as two strings and parcels them name first, then id. The
 * Parcel constructor must read them in that same order.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceTypeInfo implements Parcelable {
  private final String typeName;
  private final String typeId;

  /**
   * Either string may be null, since Parcel.writeString and readString carry null through
   * unchanged.
   */
  public DeviceTypeInfo(String typeName, String typeId) {
    this.typeName = typeName;
    this.typeId = typeId;
  }

  public String getTypeName() { return typeName; }

  public String getTypeId() { return typeId; }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.typeName);
    dest.writeString(this.typeId);
  }

  protected DeviceTypeInfo(Parcel in) {
    this.typeName = in.readString();
    this.typeId = in.readString();
  }

  public static final Creator<DeviceTypeInfo> CREATOR = new Creator<DeviceTypeInfo>() {
    @Override public DeviceTypeInfo createFromParcel(Parcel source) {
      return new DeviceTypeInfo(source);
    }

    @Override public DeviceTypeInfo[] newArray(int size) {
      return new DeviceTypeInfo[size];
    }
  };
}
