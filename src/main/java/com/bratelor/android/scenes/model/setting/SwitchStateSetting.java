/*
 * Holds an on/off flag as an immutable, parcelable device setting tagged with the SWITCH
 * capability type. Equality compares only the flag. The flag travels through a Parcel as a single
 * byte and is decoded by the protected Parcel constructor that CREATOR calls.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcel;

import fenrero.models.scenes.Capability;

public class SwitchStateSetting implements DeviceSetting {
   private final boolean on;

   public SwitchStateSetting(final boolean on) {
      this.on = on;
   }

   @Override public Capability.Type getType() {
      return Capability.Type.SWITCH;
   }

   public boolean getOn() {
      return this.on;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final SwitchStateSetting that = (SwitchStateSetting)o;

      return this.on == that.on;

   }

   /**
    * On hashes to 1 and off to 0, so equal settings share a hash.
    */
   @Override public int hashCode() {
      return this.on ? 1 : 0;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * Parcel has no boolean write here, so the flag is encoded as byte 1 for on and 0 for off.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      dest.writeByte(this.on ? (byte) 1 : (byte) 0);
   }

   protected SwitchStateSetting(final Parcel in) {
      // Any nonzero byte decodes as on, so the 1 written for on round-trips to true.
      this.on = in.readByte() != 0;
   }

   public static final Creator<SwitchStateSetting> CREATOR = new Creator<SwitchStateSetting>() {
      public SwitchStateSetting createFromParcel(final Parcel source) {
         return new SwitchStateSetting(source);
      }

      public SwitchStateSetting[] newArray(final int size) {
         return new SwitchStateSetting[size];
      }
   };
}
