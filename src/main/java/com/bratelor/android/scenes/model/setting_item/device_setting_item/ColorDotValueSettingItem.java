/*
 * Device setting item that adds an integer dot value to the base device id, attribute id and
 * setting, and reports ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM. equals and hashCode extend the base
 * versions with the dot value. The parcel layout is the base layout followed by one int, and the
 * protected Parcel constructor reads it back in that order.
 */
package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.setting.DeviceSetting;

public class ColorDotValueSettingItem extends BaseDeviceSettingItem implements DeviceSettingItem {
   private final int dotValue;

   public ColorDotValueSettingItem(final int deviceId,
                                   final int attributeId,
                                   final int dotValue,
                                   final DeviceSetting setting) {
      super(deviceId, attributeId, setting);
      this.dotValue = dotValue;
   }

   @Override public int getItemType() {
      return ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM;
   }

   public int getDotValue() {
      return this.dotValue;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      // The base check covers device id, attribute id and setting, so only dotValue is left to
      // compare.
      if (!super.equals(o)) {
         return false;
      }

      final ColorDotValueSettingItem that = (ColorDotValueSettingItem)o;

      return this.dotValue == that.dotValue;

   }

   /**
    * Extends the base hash with the same 31 multiplier; a base hash of 2016 and dotValue 5 give
    * 2016*31+5=62501.
    */
   @Override public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + this.dotValue;
      return result;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      // Appended after the base fields because the Parcel constructor calls super(in) before
      // reading this int.
      dest.writeInt(this.dotValue);
   }

   protected ColorDotValueSettingItem(final Parcel in) {
      super(in);
      this.dotValue = in.readInt();
   }

   public static final Creator<ColorDotValueSettingItem> CREATOR = new Creator<ColorDotValueSettingItem>() {
      public ColorDotValueSettingItem createFromParcel(final Parcel source) {
         return new ColorDotValueSettingItem(source);
      }

      public ColorDotValueSettingItem[] newArray(final int size) {
         return new ColorDotValueSettingItem[size];
      }
   };
}
