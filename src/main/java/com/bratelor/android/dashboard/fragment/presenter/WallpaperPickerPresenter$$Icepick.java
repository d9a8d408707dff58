/*
 * Copies the presenter's five saved fields into a Bundle and back, keyed by field name, so the
 * picker's list, selection and pending image URIs survive the host being recreated. save writes
 * them after the parent class does, and restore reads them back before handing the bundle to the
 * parent.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WallpaperPickerPresenter$$Icepick<T extends WallpaperPickerPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their defaults, including the
    // empty list.
    if (state == null) {
      return;
    }
    target.adapterItems = HELPER.getParcelableArrayList(state, "adapterItems");
    target.cameraFileUri = HELPER.getString(state, "cameraFileUri");
    target.customWallpaperUri = HELPER.getString(state, "customWallpaperUri");
    target.initialWallpaperId = HELPER.getString(state, "initialWallpaperId");
    target.selectedWallpaperId = HELPER.getString(state, "selectedWallpaperId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target , state);
    HELPER.putParcelableArrayList(state, "adapterItems", target.adapterItems);
    HELPER.putString(state, "cameraFileUri", target.cameraFileUri);
    HELPER.putString(state, "customWallpaperUri", target.customWallpaperUri);
    HELPER.putString(state, "initialWallpaperId", target.initialWallpaperId);
    HELPER.putString(state, "selectedWallpaperId", target.selectedWallpaperId);
  }
}
