/*
 * Saves and restores the presenter's scroll flag in an Android Bundle so it survives the screen's
 * state being rebuilt. save stores the superclass state before writing the flag, and restore reads
 * the flag before handing off to the superclass. The helper's key prefix and shared bundler map
 * are held statically, so every instance of this injector uses the same ones.
 */
package com.bratelor.android.devices.index.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceIndexPresenter$$Icepick<T extends DeviceIndexPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.devices.index.presenter.DeviceIndexPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the flag keeps its field default of false
    // and the superclass restore is skipped as well.
    if (state == null) {
      return;
    }
    target.hasScrolledToBottomForCoach = helper.getBoolean(state, "hasScrolledToBottomForCoach");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "hasScrolledToBottomForCoach", target.hasScrolledToBottomForCoach);
  }

}
