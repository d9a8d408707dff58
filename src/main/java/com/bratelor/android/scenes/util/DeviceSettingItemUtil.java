/*
 * Converts between scene device settings and the list items that display them. createSettingItem
 * picks an item class by the setting's type, formats the value text it shows and keeps the setting
 * inside the item, while createSettingItems maps a whole list in order. In the other direction,
 * toDeviceSettings skips items that are not DeviceSettingItem and asks each remaining item for its
 * setting. A list built by createSettingItems and then edited can therefore be turned back into
 * settings.
 */
package com.bratelor.android.scenes.util;

import android.annotation.SuppressLint;

import com.bratelor.android.scenes.model.setting.ColorSetting;
import com.bratelor.android.scenes.model.setting.ColorTemperatureSetting;
import com.bratelor.android.scenes.model.setting.DeviceSetting;
import com.bratelor.android.scenes.model.setting.SwitchLevelSetting;
import com.bratelor.android.scenes.model.setting.SwitchStateSetting;
import com.bratelor.android.scenes.model.setting.UnknownSetting;
import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.ColorDotValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.DeviceSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.SwitchValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.TextValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.UnknownValueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class to translate DeviceSetting to DeviceSettingItem, and vice versa.
 */
public class DeviceSettingItemUtil {

    private DeviceSettingItemUtil() {

    }

    /**
     * Each branch casts input to the class that matches its type, so a setting whose type and
     * class disagree throws ClassCastException. Any type not listed falls through to the
     * UnknownSetting branch.
     */
    public static DeviceSettingItem createSettingItem(DeviceSetting input, String deviceId) {
        DeviceSettingItem deviceSettingItem;
        switch (input.getType()) {
            case SWITCH_LEVEL:
                SwitchLevelSetting switchLevelSetting = (SwitchLevelSetting) input;
                // The level is printed with a percent sign after it, so level 75 shows as "75%".
                String switchLevel = String.format("%s%%", switchLevelSetting.getLevel());
                deviceSettingItem = new TextValueSettingItem(2130838064, 2131296818, switchLevel, switchLevelSetting);
                break;
            case COLOR_CONTROL:
                ColorSetting colorSetting = (ColorSetting) input;
                deviceSettingItem = new ColorDotValueSettingItem(2130838065, 2131296850, colorSetting.getColor(), colorSetting);
                break;
            case COLOR_TEMPERATURE:
                ColorTemperatureSetting colorTemperatureSetting = (ColorTemperatureSetting) input;
                // A temperature of 2700 is shown as "2700K".
                String colorTemp = String.format("%sK", Integer.toString(colorTemperatureSetting.getTemperature()));
                deviceSettingItem = new TextValueSettingItem(2130837946, 2131296848, colorTemp, colorTemperatureSetting);
                break;
            case SWITCH:
                SwitchStateSetting switchStateSetting = (SwitchStateSetting) input;
                // Only the switch item receives the device id, together with the current on state
                // as its starting value.
                deviceSettingItem = new SwitchValueSettingItem(deviceId, 2130838066, 2131297067, switchStateSetting.getOn(), switchStateSetting);
                break;
            case UNKNOWN:
            default:
                UnknownSetting unknownSetting = (UnknownSetting) input;
                deviceSettingItem = new UnknownValueItem(2130837754, 2131297796, unknownSetting);
                break;
        }
        return deviceSettingItem;
    }

    public static List<SettingItem> createSettingItems(List<DeviceSetting> deviceSettings, String deviceId) {
        List<SettingItem> deviceSettingItems = new ArrayList<>();
        for (DeviceSetting deviceSetting : deviceSettings) {
            DeviceSettingItem deviceSettingItem = createSettingItem(deviceSetting, deviceId);
            deviceSettingItems.add(deviceSettingItem);
        }
        return deviceSettingItems;
    }

    @SuppressLint("SwitchIntDef")
    public static DeviceSetting toDeviceSetting(DeviceSettingItem input) {
        DeviceSetting deviceSetting;

        // Switch items are rebuilt from their current enabled flag, because the user can toggle
        // them. Every other type returns, unchanged, the setting the item was created with.
        switch (input.getSetting().getType()) {
            case SWITCH:
                SwitchValueSettingItem toggleItem = (SwitchValueSettingItem) input;
                deviceSetting = new SwitchStateSetting(toggleItem.getEnabled());
                break;
            default:
                deviceSetting = input.getSetting();
        }
        return deviceSetting;
    }

    public static List<DeviceSetting> toDeviceSettings(List<SettingItem> items) {
        List<DeviceSetting> deviceSettings = new ArrayList<>();
        for (SettingItem item : items) {
            // Items that are not device items are skipped, so the output can be shorter than the
            // input; relative order is kept.
            if (item instanceof DeviceSettingItem) {
                DeviceSetting deviceSetting = toDeviceSetting((DeviceSettingItem) item);
                deviceSettings.add(deviceSetting);
            }
        }
        return deviceSettings;
    }
}
