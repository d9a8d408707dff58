/*
 * Adapts BaseHeaderItem, built from a title and subtitle, to the SettingItem interface and reports
 * ITEM_TYPE_HEADER. Its key comes from the base class's header key. Parceling is delegated
 * entirely to the base class in both directions.
 */
package com.bratelor.android.scenes.model.setting_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.BaseHeaderItem;

public class HeaderSettingItem extends BaseHeaderItem implements SettingItem {
   public HeaderSettingItem(final String title, final String subtitle) {
      super(title, subtitle);
   }

   /**
    * The key is whatever getHeaderKey produces from the base fields; nothing is computed here.
    */
   @Override public String getKey() {
      return super.getHeaderKey();
   }

   @Override public int getItemType() {
      return ITEM_TYPE_HEADER;
   }



   @Override public int describeContents() {
      return 0;
   }

   /**
    * The layout is exactly the base class's, so it stays symmetric with the Parcel constructor
    * below only while both go through super.
    */
   @Override public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
   }

   protected HeaderSettingItem(final Parcel in) {
      super(in);
   }

   public static final Creator<HeaderSettingItem> CREATOR = new Creator<HeaderSettingItem>() {
      public HeaderSettingItem createFromParcel(final Parcel source) {
         return new HeaderSettingItem(source);
      }

      public HeaderSettingItem[] newArray(final int size) {
         return new HeaderSettingItem[size];
      }
   };
}
