/*
 * Setting item with no state whose key is its own fully qualified class name and whose item type
 * is ITEM_TYPE_ADD. It parcels as zero bytes, and CREATOR rebuilds it through the empty Parcel
 * constructor.
 */
package com.bratelor.android.scenes.model.setting_item;

import android.os.Parcel;

public class AddSettingItem implements SettingItem {
   /**
    * Returned as the key by every instance, so anything keyed by getKey treats all AddSettingItems
    * as one entry.
    */
   public static final String name = AddSettingItem.class.getName();

   @Override public String getKey() {
      return name;
   }

   @Override public int getItemType() {
      return ITEM_TYPE_ADD;
   }

   @Override public int describeContents() {
      return 0;
   }

   /**
    * Writes nothing, in step with the Parcel constructor that reads nothing.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
   }

   public AddSettingItem() {
   }

   protected AddSettingItem(final Parcel in) {
   }

   public static final Creator<AddSettingItem> CREATOR = new Creator<AddSettingItem>() {
      public AddSettingItem createFromParcel(final Parcel source) {
         return new AddSettingItem(source);
      }

      public AddSettingItem[] newArray(final int size) {
         return new AddSettingItem[size];
      }
   };
}
