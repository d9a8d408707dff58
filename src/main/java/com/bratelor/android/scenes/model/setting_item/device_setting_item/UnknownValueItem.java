/*
 * Device setting item with no fields of its own, reporting ITEM_TYPE_UNKNOWN. equals and hashCode
 * are inherited from BaseDeviceSettingItem, so they compare device id, attribute id and setting
 * along with the exact class. Its parcel layout is the base layout unchanged.
 */
package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.setting.DeviceSetting;

public class UnknownValueItem extends BaseDeviceSettingItem implements DeviceSettingItem {
   public UnknownValueItem(final int deviceId,
                           final int attributeId,
                           final DeviceSetting setting) {
      super(deviceId, attributeId, setting);
   }

   @Override public int getItemType() {
      return ITEM_TYPE_UNKNOWN;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * Delegates entirely to the base layout; any field added here must be written after this call
    * and read after super(in).
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
   }

   protected UnknownValueItem(final Parcel in) {
      super(in);
   }

   public static final Creator<UnknownValueItem> CREATOR = new Creator<UnknownValueItem>() {
      public UnknownValueItem createFromParcel(final Parcel source) {
         return new UnknownValueItem(source);
      }

      public UnknownValueItem[] newArray(final int size) {
         return new UnknownValueItem[size];
      }
   };
}
