/*
 * Saves and restores EditSceneInfoDataBinder's currentName field in a Bundle through Icepick,
 * under a key the helper builds with this class's prefix.
 */
package com.bratelor.android.scenes.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EditSceneInfoDataBinder$$Icepick<T extends EditSceneInfoDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.scenes.data_binder.EditSceneInfoDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target untouched, so its constructor value stays.
    if (state == null) {
      return;
    }
    target.currentName = H.getString(state, "currentName");
    // The superclass fields are restored after this class's own field, and in save they are
    // written before it.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "currentName", target.currentName);
  }
}
