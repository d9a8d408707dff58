/*
 * Device setting item that adds a text string to the base device id, attribute id and setting, and
 * reports ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM. equals and hashCode extend the base versions with
 * the text. Parceling writes the base fields first and the text last, and the protected Parcel
 * constructor reads them back in the same order.
 */
package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.setting.DeviceSetting;

public class TextValueSettingItem extends BaseDeviceSettingItem implements DeviceSettingItem {
   private final String text;

   public TextValueSettingItem(final int deviceId,
                               final int attributeId,
                               final String text,
                               final DeviceSetting setting) {
      super(deviceId, attributeId, setting);
      this.text = text;
   }

   @Override public int getItemType() {
      return ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM;
   }

   public String getText() {
      return this.text;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }

      final TextValueSettingItem that = (TextValueSettingItem)o;

      // Reached only after the class check and the base fields match, so the text decides the
      // result.
      return this.text.equals(that.text);

   }

   @Override public int hashCode() {
      int result = super.hashCode();
      // Folds the text's hash into the base hash with the 31 multiplier used throughout these
      // items.
      result = 31 * result + this.text.hashCode();
      return result;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      // Must come after super.writeToParcel because the Parcel constructor reads the text only
      // after super(in).
      dest.writeString(this.text);
   }

   protected TextValueSettingItem(final Parcel in) {
      super(in);
      this.text = in.readString();
   }

   public static final Creator<TextValueSettingItem> CREATOR = new Creator<TextValueSettingItem>() {
      public TextValueSettingItem createFromParcel(final Parcel source) {
         return new TextValueSettingItem(source);
      }

      public TextValueSettingItem[] newArray(final int size) {
         return new TextValueSettingItem[size];
      }
   };
}
