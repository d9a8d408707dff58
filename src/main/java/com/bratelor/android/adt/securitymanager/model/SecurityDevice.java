/*
 * Security-manager device entry that adds a hub device record to the shared
 * ConfigurableSecuritySettingItem fields. Equality, hashing and parcelling each run the superclass
 * step first and then handle hubDevice, so two devices match only when both the base fields and
 * the hub records match.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class SecurityDevice extends ConfigurableSecuritySettingItem {
   private SecurityManagerHubDevice hubDevice;

   public SecurityDevice(String deviceId, String displayName, String detail, SecurityManagerHubDevice hubDevice, String modelColor) {
      // The fourth base field stays null here; the device id, display name, detail and model
      // colour fill the others.
      super(deviceId, displayName, detail, null, modelColor);
      this.hubDevice = hubDevice;
   }

   public SecurityManagerHubDevice getHubDevice() {
      return hubDevice;
   }

   /**
    * The device's display name; null when no loaded device matched the tile.
    */
   public String getDeviceName() {
      return getLabel();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      if (!super.equals(o)) return false;

      SecurityDevice device = (SecurityDevice) o;

      return hubDevice != null ? hubDevice.equals(device.hubDevice) : device.hubDevice == null;

   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (hubDevice != null ? hubDevice.hashCode() : 0);
      return result;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   protected SecurityDevice(Parcel in) {
      super(in);
      // Must stay after super(in) because writeToParcel writes the hub record after the base
      // fields; the record travels by Java serialization, and a null written there reads back as
      // null.
      hubDevice = (SecurityManagerHubDevice) in.readSerializable();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeSerializable(hubDevice);
   }

   public static final Parcelable.Creator<SecurityDevice> CREATOR = new Parcelable.Creator<SecurityDevice>() {
      public SecurityDevice createFromParcel(Parcel source) {
         return new SecurityDevice(source);
      }

      public SecurityDevice[] newArray(int size) {
         return new SecurityDevice[size];
      }
   };
}
