package com.bratelor.android.scenes.model.setting_item;

import android.os.Parcelable;

/**
 * Parcelable list entry identified by a string key and by one of the six item type constants
 * declared here, numbered 0 through 5.
 */
public interface SettingItem extends Parcelable {
   int ITEM_TYPE_HEADER = 0;
   int ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM = 1;
   int ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM = 2;
   int ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM = 3;
   int ITEM_TYPE_UNKNOWN = 4;
   int ITEM_TYPE_ADD = 5;

   String getKey();
   int getItemType();
}
