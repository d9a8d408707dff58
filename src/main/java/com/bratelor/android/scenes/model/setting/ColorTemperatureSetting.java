/*
 * Holds one integer color temperature as an immutable, parcelable device setting tagged with the
 * COLOR_TEMPERATURE capability type. Equality and hashing depend only on that integer. Parceling
 * writes the single int, and CREATOR reads it back through the protected Parcel constructor, so
 * both sides must keep the same one-field layout.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcel;

import fenrero.models.scenes.Capability;

public class ColorTemperatureSetting implements DeviceSetting {
   private final int temperature;

   public ColorTemperatureSetting(final int temperature) {
      this.temperature = temperature;
   }

   /**
    * Constant for the class; the temperature value plays no part in the type reported.
    */
   @Override public Capability.Type getType() {
      return Capability.Type.COLOR_TEMPERATURE;
   }

   public int getTemperature() {
      return this.temperature;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final ColorTemperatureSetting that = (ColorTemperatureSetting)o;

      return this.temperature == that.temperature;

   }

   /**
    * Returns the temperature unchanged, so equal settings share a hash; a temperature of 2700
    * hashes to 2700.
    */
   @Override public int hashCode() {
      return this.temperature;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * The only parceled field; adding state means changing this and the Parcel constructor in the
    * same order.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      dest.writeInt(this.temperature);
   }

   /**
    * Mirrors writeToParcel by reading one int.
    */
   protected ColorTemperatureSetting(final Parcel in) {
      this.temperature = in.readInt();
   }

   public static final Creator<ColorTemperatureSetting> CREATOR = new Creator<ColorTemperatureSetting>() {
      public ColorTemperatureSetting createFromParcel(final Parcel source) {
         return new ColorTemperatureSetting(source);
      }

      public ColorTemperatureSetting[] newArray(final int size) {
         return new ColorTemperatureSetting[size];
      }
   };
}
