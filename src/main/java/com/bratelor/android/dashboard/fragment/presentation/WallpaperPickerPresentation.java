package com.bratelor.android.dashboard.fragment.presentation;

import android.support.v4.util.Pair;

import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import fenrero.RetrofitError;

/**
 * View contract for the wallpaper picker, bound in WallpaperPickerModule.
 */
public interface WallpaperPickerPresentation {
   void showLoading();

   void setSelectedPosition(int selectedPosition);

   void updateItem(int index, WallpaperPickerAdapterItem wallpaper);

   void showWallpaper(File file);

   void showPreview(File path, int position);

   void setWallpapers(List<WallpaperPickerAdapterItem> wallpapers);

   void setRefreshing(boolean refreshing);

   void dismiss();

   Pair<Integer, Integer> getScreenSize();

   /**
    * insertItem adds a new item at position, whereas updateItem replaces the item at index.
    */
   void insertItem(int position, WallpaperPickerAdapterItem wallpaper);

   void setEmptyViewVisible(boolean visible);

   /**
    * Returns Picasso's RequestCreator, so the caller can configure the load before starting it.
    */
   RequestCreator loadImage(String url);

   File getSelectedFile();

   Pair<Integer, Integer> getImageSize();

   void setTitle(String title);

   void showError(RetrofitError error, String message, String description);

   String getString(int resId);

   void showAlert(String title, String message);
}
