/*
 * Parcelable arguments for the security manager: a location id from GenericLocationArguments plus
 * a canopy, a label and a hub. The canopy may be null, which getCanopy exposes as an absent
 * Optional, while the hub is returned as stored. Canopy and hub cross the Parcel by Java
 * serialization and the label as a string, and the Parcel constructor reads them in the same order
 * writeToParcel writes them.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.hub.Hub;

public class SecurityManagerArguments extends GenericLocationArguments {
   private final Canopy canopy;
   private final String label;
   private final Hub hub;

   public SecurityManagerArguments(String locationId, Canopy canopy, String dismissedCanopyName, Hub hub) {
      super(locationId);
      this.canopy = canopy;
      // The dismissed canopy name is kept as label, and getLabel returns it unchanged.
      label = dismissedCanopyName;
      this.hub = hub;
   }

   public Optional<Canopy> getCanopy() {
      return Optional.fromNullable(canopy);
   }

   public String getLabel() {
      return label;
   }

   public Hub getHub() {
      return hub;
   }

   protected SecurityManagerArguments(Parcel in) {
      super(in);
      canopy = (Canopy)in.readSerializable();
      label = in.readString();
      hub = (Hub)in.readSerializable();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeSerializable(canopy);
      dest.writeString(label);
      dest.writeSerializable(hub);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<SecurityManagerArguments> CREATOR = new Parcelable.Creator<SecurityManagerArguments>() {
      public SecurityManagerArguments createFromParcel(Parcel source) {
         return new SecurityManagerArguments(source);
      }

      public SecurityManagerArguments[] newArray(int size) {
         return new SecurityManagerArguments[size];
      }
   };
}
