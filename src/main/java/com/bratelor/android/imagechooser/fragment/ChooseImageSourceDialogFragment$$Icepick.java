/*
 * Icepick injector that writes the crop and showRemoveOption @State fields of the dialog into a
 * Bundle on save, and reads them back on restore. Keys go through a helper whose prefix is this
 * class's full name followed by a dot.
 */
package com.bratelor.android.imagechooser.fragment;

import android.os.Bundle;

import com.bratelor.android.imagechooser.activity.CropActivity;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChooseImageSourceDialogFragment$$Icepick<T extends ChooseImageSourceDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper =
      new Injector.Helper("com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state leaves both fields as they already are and also skips the parent restore.
    if (state == null) return;
    target.showRemoveOption = helper.getBoolean(state, "showRemoveOption");
    target.crop = (CropActivity.Crop) helper.getSerializable(state, "crop");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "showRemoveOption", target.showRemoveOption);
    helper.putSerializable(state, "crop", target.crop);
  }
}
