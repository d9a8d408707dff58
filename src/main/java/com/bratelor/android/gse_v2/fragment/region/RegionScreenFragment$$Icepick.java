/*
 * Saves the fragment's regionArguments into a state Bundle and reads it back through an
 * Injector.Helper built with the class-name prefix and the shared BUNDLERS map, so the arguments
 * survive the fragment being recreated.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RegionScreenFragment$$Icepick<T extends RegionScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so regionArguments keeps whatever newInstance
    // set.
    if (state == null) return;
    target.regionArguments = H.getParcelable(state, "regionArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "regionArguments", target.regionArguments);
  }
}
