/*
 * Package-private base that pairs a device id and an attribute id with a DeviceSetting, with value
 * equality and hashing over all three. Its parcel layout is two ints followed by the setting
 * written as a Parcelable. Subclasses extend that layout by calling super.writeToParcel first and
 * super(in) first, so base fields always come before subclass fields. It does not implement
 * SettingItem itself, but its getKey, getSetting and getAttributeId satisfy the DeviceSettingItem
 * interface that the subclasses declare.
 */
package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.scenes.model.setting.DeviceSetting;

class BaseDeviceSettingItem implements Parcelable {
   private final int deviceId;
   private final int attributeId;
   private final DeviceSetting setting;

   public BaseDeviceSettingItem(final int deviceId, final int attributeId, final DeviceSetting setting) {
      this.deviceId = deviceId;
      this.attributeId = attributeId;
      this.setting = setting;
   }

   public DeviceSetting getSetting() {
      return this.setting;
   }

   public int getDeviceId() {
      return this.deviceId;
   }

   public int getAttributeId() {
      return this.attributeId;
   }

   /**
    * The key is the string form of the setting's capability type, so items for different devices
    * with the same type produce the same key.
    */
   public String getKey() {
      return String.valueOf(this.setting.getType());
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final BaseDeviceSettingItem that = (BaseDeviceSettingItem)o;

      if (this.deviceId != that.deviceId) {
         return false;
      }
      if (this.attributeId != that.attributeId) {
         return false;
      }
      return this.setting.equals(that.setting);

   }

   /**
    * Combines the fields with multiplier 31; deviceId 2, attributeId 3 and a setting hash of 1
    * give 2*31+3=65, then 65*31+1=2016.
    */
   @Override public int hashCode() {
      int result = this.deviceId;
      result = 31 * result + this.attributeId;
      result = 31 * result + this.setting.hashCode();
      return result;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public void writeToParcel(final Parcel dest, final int flags) {
      dest.writeInt(this.deviceId);
      dest.writeInt(this.attributeId);
      // writeParcelable stores the concrete class name ahead of the setting's data, which lets
      // readParcelable find the right CREATOR.
      dest.writeParcelable(this.setting, flags);
   }

   protected BaseDeviceSettingItem(final Parcel in) {
      this.deviceId = in.readInt();
      this.attributeId = in.readInt();
      // Reads in the same order as writeToParcel, and DeviceSetting's class loader resolves the
      // concrete setting class named in the parcel.
      this.setting = in.readParcelable(DeviceSetting.class.getClassLoader());
   }

   public static final Creator<BaseDeviceSettingItem> CREATOR = new Creator<BaseDeviceSettingItem>() {
      public BaseDeviceSettingItem createFromParcel(final Parcel source) {
         return new BaseDeviceSettingItem(source);
      }

      public BaseDeviceSettingItem[] newArray(final int size) {
         return new BaseDeviceSettingItem[size];
      }
   };
}
