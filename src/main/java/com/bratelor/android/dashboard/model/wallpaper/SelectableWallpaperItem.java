/*
 * Wraps a Wallpaper as a Parcelable entry with view type 1, keyed by the wallpaper's id. Its
 * getters pass through the wallpaper's large, medium, small and thumbnail URL strings. The
 * wallpaper crosses a Parcel as a single Serializable value. Because equals is not overridden, two
 * items that wrap the same wallpaper are still different objects.
 */
package com.bratelor.android.dashboard.model.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.dashboard.Wallpaper;

public class SelectableWallpaperItem implements WallpaperPickerAdapterItem {

    private final Wallpaper wallpaper;

    public SelectableWallpaperItem(Wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public String getKey() {
        // A wallpaper whose id equals "custom-selector" would get the same key as the custom
        // selector entry.
        return wallpaper.getId();
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public String getLargeWallpaperUrl() {
        return wallpaper.getLargeWallpaper();
    }

    public String getMediumWallpaperUrl() {
        return wallpaper.getMediumWallpaper();
    }

    public String getSmallWallpaperUrl() {
        return wallpaper.getSmallWallpaper();
    }

    public String getThumbnailUrl() {
        return wallpaper.getThumbnail();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(wallpaper);
    }

    private SelectableWallpaperItem(Parcel in) {
        // The cast relies on writeToParcel having stored the wallpaper as the Parcel's only value.
        wallpaper = (Wallpaper) in.readSerializable();
    }

    public static final Parcelable.Creator<SelectableWallpaperItem> CREATOR = new Parcelable.Creator<SelectableWallpaperItem>() {
        public SelectableWallpaperItem createFromParcel(Parcel source) {
            return new SelectableWallpaperItem(source);
        }

        public SelectableWallpaperItem[] newArray(int size) {
            return new SelectableWallpaperItem[size];
        }
    };
}
