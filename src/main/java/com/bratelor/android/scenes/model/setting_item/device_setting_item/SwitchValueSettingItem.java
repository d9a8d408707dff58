/*
 * Device setting item that adds a nullable string value and a mutable enabled flag to the base
 * fields, and reports ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM. getValue wraps the string in a Guava
 * Optional, so a null value becomes absent. equals and hashCode include both the value and the
 * flag, with null handled explicitly. The parcel layout is the base fields, then the string, then
 * the flag as a byte.
 */
package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import android.os.Parcel;

import com.google.common.base.Optional;
import com.bratelor.android.scenes.model.setting.DeviceSetting;

public class SwitchValueSettingItem extends BaseDeviceSettingItem implements DeviceSettingItem {
   private final String value;
   /**
    * The only mutable field here; it is part of equals and hashCode, so calling setEnabled on an
    * item already held in a hash-based collection changes its hash.
    */
   private boolean enabled;

   public SwitchValueSettingItem(final String value,
                                 final int deviceId,
                                 final int attributeId,
                                 final boolean enabled,
                                 final DeviceSetting setting) {
      super(deviceId, attributeId, setting);
      this.value = value;
      this.enabled = enabled;
   }

   /**
    * Optional.fromNullable yields absent for a null value instead of passing null to callers.
    */
   public Optional<String> getValue() {
      return Optional.fromNullable(this.value);
   }

   @Override public int getItemType() {
      return ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM;
   }

   public boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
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

      final SwitchValueSettingItem that = (SwitchValueSettingItem)o;

      // Two null values count as equal; otherwise the strings are compared with equals after the
      // flags match.
      return this.enabled == that.enabled
            && (this.value == null ? that.value == null : this.value.equals(that.value));

   }

   @Override public int hashCode() {
      int result = super.hashCode();
      // A null value contributes 0, and the enabled flag then adds 1 or 0 with another multiply by
      // 31.
      result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
      result = 31 * result + (this.enabled ? 1 : 0);
      return result;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      // Android's writeString accepts null and readString returns it, so a null value round-trips.
      dest.writeString(this.value);
      // The flag is encoded as byte 1 or 0, and the constructor decodes any nonzero byte as
      // enabled.
      dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
   }

   protected SwitchValueSettingItem(final Parcel in) {
      super(in);
      this.value = in.readString();
      this.enabled = in.readByte() != 0;
   }

   public static final Creator<SwitchValueSettingItem> CREATOR = new Creator<SwitchValueSettingItem>() {
      public SwitchValueSettingItem createFromParcel(final Parcel source) {
         return new SwitchValueSettingItem(source);
      }

      public SwitchValueSettingItem[] newArray(final int size) {
         return new SwitchValueSettingItem[size];
      }
   };
}
