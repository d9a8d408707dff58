/*
 * Parcelable argument bundle that pairs a location id, handled by GenericLocationArguments, with
 * one SecurityDevice so both can pass through a Parcel. Writing goes through the superclass first
 * and then the device, and the Parcel constructor must read in exactly that order.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

public class SecurityConfigurationDeviceDetailsArguments extends GenericLocationArguments {
   private final SecurityDevice device;

   public SecurityConfigurationDeviceDetailsArguments(String locationId, SecurityDevice device) {
      super(locationId);
      this.device = device;
   }

   public SecurityDevice getDevice() {
      return device;
   }

   protected SecurityConfigurationDeviceDetailsArguments(Parcel in) {
      super(in);
      // Read after the superclass fields to match writeToParcel; SecurityDevice's class loader is
      // passed so its CREATOR can be found.
      device = in.readParcelable(SecurityDevice.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(device, flags);
   }

   public static final Parcelable.Creator<SecurityConfigurationDeviceDetailsArguments> CREATOR = new Parcelable.Creator<SecurityConfigurationDeviceDetailsArguments>() {
      public SecurityConfigurationDeviceDetailsArguments createFromParcel(Parcel source) {
         return new SecurityConfigurationDeviceDetailsArguments(source);
      }

      public SecurityConfigurationDeviceDetailsArguments[] newArray(int size) {
         return new SecurityConfigurationDeviceDetailsArguments[size];
      }
   };
}
