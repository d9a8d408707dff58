/*
 * Holds one integer level as an immutable, parcelable device setting tagged with the SWITCH_LEVEL
 * capability type. Equality and hashing use only that integer. The parcel layout is that one int,
 * restored by the protected Parcel constructor that CREATOR calls.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcel;

import fenrero.models.scenes.Capability;

public class SwitchLevelSetting implements DeviceSetting {
   private final int level;

   public SwitchLevelSetting(final int level) {
      this.level = level;
   }

   /**
    * Same for every instance; the level does not affect the type.
    */
   @Override public Capability.Type getType() {
      return Capability.Type.SWITCH_LEVEL;
   }

   public int getLevel() {
      return this.level;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final SwitchLevelSetting that = (SwitchLevelSetting)o;

      return this.level == that.level;

   }

   /**
    * The hash is the level itself, matching equals; levels 50 and 50 give equal settings that both
    * hash to 50.
    */
   @Override public int hashCode() {
      return this.level;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * One int out here must match the one int read by the Parcel constructor.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      dest.writeInt(this.level);
   }

   protected SwitchLevelSetting(final Parcel in) {
      this.level = in.readInt();
   }

   public static final Creator<SwitchLevelSetting> CREATOR = new Creator<SwitchLevelSetting>() {
      public SwitchLevelSetting createFromParcel(final Parcel source) {
         return new SwitchLevelSetting(source);
      }

      public SwitchLevelSetting[] newArray(final int size) {
         return new SwitchLevelSetting[size];
      }
   };
}
