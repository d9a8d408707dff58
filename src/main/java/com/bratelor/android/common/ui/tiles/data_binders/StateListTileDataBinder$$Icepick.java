/*
 * Saves and restores the eventMap field of a StateListTileDataBinder in an Android Bundle, as a
 * Serializable under the key "eventMap", namespaced by the helper with this class's name.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StateListTileDataBinder$$Icepick<T extends StateListTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so eventMap keeps its initial value and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.eventMap = (java.util.HashMap) H.getSerializable(state, "eventMap");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "eventMap", target.eventMap);
  }
}
