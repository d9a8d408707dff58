/*
 * Extends a device-with-origin record with an optional device id and address, both exposed as
 * Guava Optionals. Parceling appends the two strings after the superclass fields. The Parcel
 * constructor reads the superclass part first, then deviceId, then address, matching that order.
 */
package com.bratelor.android.device_connect.model;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;

import fenrero.models.device.Device;

/**
 * Wrapper for fenrero Device with additional metadata
 */

public class ConnectedDeviceWrapper extends DeviceWithOrigin {
  /**
   * ConnectedDeviceCardView.bindDevice passes this value, or null when absent, to Picasso as the
   * image to load.
   */
  @Nullable private final String deviceId;
  /**
   * Only its presence matters to the card view, where it decides whether the install-info bubble
   * is shown.
   */
  @Nullable private final String address;

  public ConnectedDeviceWrapper(@NonNull Device device,
                                @NonNull Origin origin,
                                @Nullable String deviceId,
                                @Nullable String address) {
    super(device, origin);
    this.deviceId = deviceId;
    this.address = address;
  }

  public Optional<String> getDeviceId() {
    return Optional.fromNullable(deviceId);
  }

  public Optional<String> getAddress() {
    return Optional.fromNullable(address);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The superclass fields must come first because the Parcel constructor calls super(in) before
    // reading the two strings.
    super.writeToParcel(dest, flags);
    dest.writeString(this.deviceId);
    dest.writeString(this.address);
  }

  protected ConnectedDeviceWrapper(Parcel in) {
    super(in);
    this.deviceId = in.readString();
    this.address = in.readString();
  }

  public static final Creator<ConnectedDeviceWrapper> CREATOR = new Creator<ConnectedDeviceWrapper>() {
    @Override public ConnectedDeviceWrapper createFromParcel(Parcel source) {
      return new ConnectedDeviceWrapper(source);
    }

    @Override public ConnectedDeviceWrapper[] newArray(int size) {
      return new ConnectedDeviceWrapper[size];
    }
  };
}
