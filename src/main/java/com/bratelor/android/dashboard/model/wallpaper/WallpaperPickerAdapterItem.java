/*
 * Parcelable picker entry contract: a string key and an integer view type.
 */
package com.bratelor.android.dashboard.model.wallpaper;

import android.os.Parcelable;

public interface WallpaperPickerAdapterItem extends Parcelable {
    String getKey();
    int getViewType();
}
