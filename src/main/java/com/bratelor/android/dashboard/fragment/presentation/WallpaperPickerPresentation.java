/*
 * View contract for the wallpaper picker. The logic sets the wallpaper list, inserts or replaces
 * single items, marks the selected wallpaper, enables the apply button, and shows progress, alerts
 * and errors. It also starts the gallery or camera with request codes, and asks the view for
 * screen size, image size, a storage directory and Picasso image loading.
 */
package com.bratelor.android.dashboard.fragment.presentation;

import android.support.v4.util.Pair;

import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import fenrero.RetrofitError;

public interface WallpaperPickerPresentation {
   void finish();

   void startGalleryPicker(int requestCode);

   void notifyWallpaperInserted(int position, WallpaperPickerAdapterItem wallpaper);

   void onFileSaved(File file);

   void startCamera(File file, int requestCode);

   void setWallpapers(List<WallpaperPickerAdapterItem> wallpapers);

   void setApplyButtonEnabled(boolean enabled);

   void showImageSourceMenu();

   Pair<Integer, Integer> getScreenSize();

   /**
    * notifyWallpaperInserted adds a new item at position, whereas notifyWallpaperChanged replaces
    * the item at index.
    */
   void notifyWallpaperChanged(int index, WallpaperPickerAdapterItem wallpaper);

   void showProgress(boolean visible);

   /**
    * Returns a Picasso RequestCreator rather than a loaded image, so the caller sets sizing and
    * the target before loading starts.
    */
   RequestCreator loadImage(String url);

   File getStorageDirectory();

   Pair<Integer, Integer> getImageSize();

   void setSelectedWallpaper(String wallpaperId);

   void showError(RetrofitError error, String message, String description);

   String getString(int resId);

   void showAlert(String title, String message);
}
