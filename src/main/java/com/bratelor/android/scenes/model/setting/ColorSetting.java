/*
 * Holds one integer color as an immutable, parcelable device setting tagged with the COLOR_CONTROL
 * capability type. Equality and hashing use only that integer. The parcel form is that single int,
 * which CREATOR rebuilds through the protected Parcel constructor.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcel;

import fenrero.models.scenes.Capability;

public class ColorSetting implements DeviceSetting {
   private final int color;

   public ColorSetting(final int color) {
      this.color = color;
   }

   /**
    * Fixed per class, so every ColorSetting reports COLOR_CONTROL whatever its color value.
    */
   @Override public Capability.Type getType() {
      return Capability.Type.COLOR_CONTROL;
   }

   public int getColor() {
      return this.color;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final ColorSetting that = (ColorSetting)o;

      return this.color == that.color;

   }

   /**
    * The hash is the color itself, which agrees with equals comparing only that field; two
    * settings built with 42 are equal and both hash to 42.
    */
   @Override public int hashCode() {
      return this.color;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * Writes exactly one int, which the Parcel constructor must read back as one int.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      dest.writeInt(this.color);
   }

   protected ColorSetting(final Parcel in) {
      this.color = in.readInt();
   }

   public static final Creator<ColorSetting> CREATOR = new Creator<ColorSetting>() {
      public ColorSetting createFromParcel(final Parcel source) {
         return new ColorSetting(source);
      }

      public ColorSetting[] newArray(final int size) {
         return new ColorSetting[size];
      }
   };
}
