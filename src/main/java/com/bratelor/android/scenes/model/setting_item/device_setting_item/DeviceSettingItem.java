package com.bratelor.android.scenes.model.setting_item.device_setting_item;

import com.bratelor.android.scenes.model.setting.DeviceSetting;
import com.bratelor.android.scenes.model.setting_item.SettingItem;

/**
 * SettingItem that also exposes the DeviceSetting it carries and the attribute id it targets; the
 * implementations here inherit both from BaseDeviceSettingItem.
 */
public interface DeviceSettingItem extends SettingItem {
   DeviceSetting getSetting();

   int getAttributeId();
}
