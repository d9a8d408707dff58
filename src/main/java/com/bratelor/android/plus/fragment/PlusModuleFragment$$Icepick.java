/*
 * Keeps the five @State fields of PlusModuleFragment (moduleId, moduleName, autoSelectCardIndex,
 * installedSmartAppId, isDeleted) across recreation by writing them into a Bundle and reading them
 * back under the same keys. save stores the superclass entries first and restore reads the
 * superclass entries last.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PlusModuleFragment$$Icepick<T extends PlusModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.plus.fragment.PlusModuleFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle nothing is read, so each field keeps what it already holds, for example
    // autoSelectCardIndex stays at -1.
    if (state == null) {
      return;
    }
    target.moduleId = H.getString(state, "moduleId");
    target.moduleName = H.getString(state, "moduleName");
    target.autoSelectCardIndex = H.getInt(state, "autoSelectCardIndex");
    target.installedSmartAppId = H.getString(state, "installedSmartAppId");
    target.isDeleted = H.getBoolean(state, "isDeleted");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "moduleId", target.moduleId);
    H.putString(state, "moduleName", target.moduleName);
    H.putInt(state, "autoSelectCardIndex", target.autoSelectCardIndex);
    H.putString(state, "installedSmartAppId", target.installedSmartAppId);
    H.putBoolean(state, "isDeleted", target.isDeleted);
  }
}
