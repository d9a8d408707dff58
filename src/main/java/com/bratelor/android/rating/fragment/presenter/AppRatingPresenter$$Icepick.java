/*
 * Saves and restores AppRatingPresenter's mode in a Bundle as a serializable under the key mode,
 * prefixed by this class's name. A null bundle on restore leaves mode untouched, so a new
 * presenter keeps ENTRY.
 */
package com.bratelor.android.rating.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AppRatingPresenter$$Icepick<T extends AppRatingPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.rating.fragment.presenter.AppRatingPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mode = (AppRatingPresenter.Mode) helper.getSerializable(state, "mode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "mode", target.mode);
  }

}
