/*
 * Placeholder setting with no state that reports the UNKNOWN capability type. It writes nothing to
 * a Parcel and reads nothing back. equals and hashCode are inherited from Object, so two instances
 * compare by identity.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcel;

import fenrero.models.scenes.Capability;

public class UnknownSetting implements DeviceSetting {
   @Override public Capability.Type getType() {
      return Capability.Type.UNKNOWN;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * Nothing is written, matching the Parcel constructor that reads nothing; adding a field
    * requires changing both.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
   }

   public UnknownSetting() {
   }

   protected UnknownSetting(final Parcel in) {
   }

   public static final Creator<UnknownSetting> CREATOR = new Creator<UnknownSetting>() {
      public UnknownSetting createFromParcel(final Parcel source) {
         return new UnknownSetting(source);
      }

      public UnknownSetting[] newArray(final int size) {
         return new UnknownSetting[size];
      }
   };
}
