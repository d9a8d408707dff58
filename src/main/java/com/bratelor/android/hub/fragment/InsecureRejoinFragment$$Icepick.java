/*
 * Copies the fragment's zigbeeEui field into a saved-state Bundle and back, through a helper built
 * from this class's name and the BUNDLERS map. save runs the parent injector first, and restore
 * runs it last.
 */
package com.bratelor.android.hub.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InsecureRejoinFragment$$Icepick<T extends InsecureRejoinFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.hub.fragment.InsecureRejoinFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so neither this field nor the parent's fields are
    // touched.
    if (state == null) return;
    target.zigbeeEui = H.getString(state, "zigbeeEui");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "zigbeeEui", target.zigbeeEui );
  }
}
