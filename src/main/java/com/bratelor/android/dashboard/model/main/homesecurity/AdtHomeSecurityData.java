/*
 * Immutable value that pairs a security device id with its hub and the system state wrapper. It
 * parcels the three fields, and equals, hashCode and toString all cover the same three. Two
 * instances built from equal parts therefore compare equal and hash alike.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.hub.Hub;

public class AdtHomeSecurityData implements Parcelable {

  private final String deviceId;
  private final Hub hub;
  private final SecuritySystemStateWrapper securitySystemStateWrapper;

  public AdtHomeSecurityData(String deviceId, Hub hub, SecuritySystemStateWrapper securitySystemStateWrapper) {
    this.deviceId = deviceId;
    this.hub = hub;
    this.securitySystemStateWrapper = securitySystemStateWrapper;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public Hub getHub() {
    return hub;
  }

  public SecuritySystemStateWrapper getSecuritySystemStateWrapper() {
    return securitySystemStateWrapper;
  }

  public static final Parcelable.Creator<AdtHomeSecurityData> CREATOR = new Parcelable.Creator<AdtHomeSecurityData>() {
    public AdtHomeSecurityData createFromParcel(Parcel in) {
      return new AdtHomeSecurityData(in);
    }

    public AdtHomeSecurityData[] newArray(int size) {
      return new AdtHomeSecurityData[size];
    }
  };

  /**
   * Reads the fields in the order writeToParcel writes them: the id string, the serialized hub,
   * then the parcelable wrapper loaded with its own class loader.
   */
  protected AdtHomeSecurityData(Parcel in) {
    this.deviceId = in.readString();
    this.hub = (Hub) in.readSerializable();
    this.securitySystemStateWrapper = in.readParcelable(SecuritySystemStateWrapper.class.getClassLoader());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.deviceId);
    dest.writeSerializable(this.hub);
    dest.writeParcelable(this.securitySystemStateWrapper, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AdtHomeSecurityData that = (AdtHomeSecurityData) o;
    // Calls equals on each field of this instance, so all three must be non-null here or a
    // NullPointerException is thrown.
    return deviceId.equals(that.deviceId) &&
            hub.equals(that.hub) &&
            securitySystemStateWrapper.equals(that.securitySystemStateWrapper);
  }

  @Override public int hashCode() {
    // Combines the three field hashes with the multiplier 31, and it uses exactly the fields that
    // equals compares, so it stays consistent with equals.
    int result = deviceId.hashCode();
    result = 31 * result + hub.hashCode();
    result = 31 * result + securitySystemStateWrapper.hashCode();
    return result;
  }

  @Override public String toString() {
    return "AdtHomeSecurityData{" +
            "deviceId='" + deviceId + '\'' +
            ", hub=" + hub +
            ", securitySystemStateWrapper=" + securitySystemStateWrapper +
            '}';
  }
}
