/*
 * Saves and restores four fields of a ChooseImageSourceFragment in a Bundle so they survive the
 * fragment being recreated. Those fields are the image path, the remove-option flag, the callback
 * mode and the crop setting. Each key is BASE_KEY followed by the field name.
 */
package com.bratelor.android.imagechooser;

import android.os.Bundle;

import icepick.StateHelper;

public class ChooseImageSourceFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.imagechooser.ChooseImageSourceFragment$$Icicle.";
  /**
   * The parent is the no-op helper, so the chained parent calls add and read no extra state.
   */
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    ChooseImageSourceFragment target = (ChooseImageSourceFragment) obj;
    // A null Bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return null;
    }
    // Keys that are absent fall back to the Bundle defaults of null, false and 0.
    target.imageFilePath = state.getString(BASE_KEY + "imageFilePath");
    target.showRemoveOption = state.getBoolean(BASE_KEY + "showRemoveOption");
    target.callbackMode = state.getInt(BASE_KEY + "callbackMode");
    target.crop = (CropActivity.Crop) state.getSerializable(BASE_KEY + "crop");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    ChooseImageSourceFragment target = (ChooseImageSourceFragment) obj;
    // The parent state is written first, then this class's keys, and the same Bundle is returned.
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "imageFilePath", target.imageFilePath);
    state.putBoolean(BASE_KEY + "showRemoveOption", target.showRemoveOption);
    state.putInt(BASE_KEY + "callbackMode", target.callbackMode);
    state.putSerializable(BASE_KEY + "crop", target.crop);
    return state;
  }
}
