/*
 * Parcelable arguments for deleting a device: the location id, handled by
 * GenericLocationArguments, plus a device id, a smart app name and an optional note. CREATOR
 * rebuilds an instance through the protected Parcel constructor, so that constructor and
 * writeToParcel must stay in step.
 */
package com.bratelor.android.devicepreferences.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.bratelor.android.main.model.GenericLocationArguments;

public class DeviceDeleteArguments extends GenericLocationArguments {

  private String deviceId;

  private String smartAppName;

  private String note;

  public DeviceDeleteArguments(String locationId, String deviceId, String smartAppName, String note) {
    super(locationId);
    this.deviceId = deviceId;
    this.smartAppName = smartAppName;
    // An empty note is stored as null, so getNote reports absent for both null and "", and the
    // parcel carries null in either case.
    this.note = Strings.emptyToNull(note);
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getSmartAppName() {
    return smartAppName;
  }

  public Optional<String> getNote() {
    return Optional.fromNullable(note);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Superclass fields are written first and the three strings follow in a fixed order. The
    // Parcel constructor reads them back in exactly this order, so reordering either side shifts
    // every value into the wrong field.
    super.writeToParcel(dest, flags);
    dest.writeString(this.deviceId);
    dest.writeString(this.smartAppName);
    dest.writeString(this.note);
  }

  /**
   * Keeps the note exactly as the parcel holds it, without emptyToNull. A parcel written by
   * writeToParcel never holds an empty note, because the public constructor has already turned ""
   * into null.
   */
  protected DeviceDeleteArguments(Parcel in) {
    super(in);
    this.deviceId = in.readString();
    this.smartAppName = in.readString();
    this.note = in.readString();
  }

  public static final Parcelable.Creator<DeviceDeleteArguments> CREATOR = new Parcelable.Creator<DeviceDeleteArguments>() {
    @Override
    public DeviceDeleteArguments createFromParcel(Parcel source) {
      return new DeviceDeleteArguments(source);
    }

    @Override
    public DeviceDeleteArguments[] newArray(int size) {
      return new DeviceDeleteArguments[size];
    }
  };
}
