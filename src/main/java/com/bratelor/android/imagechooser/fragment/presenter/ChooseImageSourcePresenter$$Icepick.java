/*
 * Saves the presenter's imageFilePath into a Bundle and restores it, so the capture path outlives
 * recreation of the presenter.
 */
package com.bratelor.android.imagechooser.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChooseImageSourcePresenter$$Icepick<T extends ChooseImageSourcePresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so both the field and the superclass restore
    // are skipped.
    if (state == null) {
      return;
    }
    target.imageFilePath = H.getString(state, "imageFilePath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The key must match the one read in restore().
    H.putString(state, "imageFilePath", target.imageFilePath);
  }
}
