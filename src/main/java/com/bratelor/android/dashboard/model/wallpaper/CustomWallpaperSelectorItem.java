/*
 * A stateless Parcelable entry with the fixed key "custom-selector" and view type 0. It has no
 * fields, so writeToParcel writes nothing and the Parcel constructor reads nothing. Because equals
 * is not overridden, two instances are equal only if they are the same object.
 */
package com.bratelor.android.dashboard.model.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomWallpaperSelectorItem implements WallpaperPickerAdapterItem {

    public CustomWallpaperSelectorItem() {
    }

    @Override
    public String getKey() {
        // The key is constant, so every instance reports the same key.
        return "custom-selector";
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private CustomWallpaperSelectorItem(Parcel in) {
    }

    public static final Parcelable.Creator<CustomWallpaperSelectorItem> CREATOR = new Parcelable.Creator<CustomWallpaperSelectorItem>() {
        @Override
        public CustomWallpaperSelectorItem createFromParcel(Parcel source) {
            return new CustomWallpaperSelectorItem(source);
        }

        @Override
        public CustomWallpaperSelectorItem[] newArray(int size) {
            return new CustomWallpaperSelectorItem[size];
        }
    };
}
