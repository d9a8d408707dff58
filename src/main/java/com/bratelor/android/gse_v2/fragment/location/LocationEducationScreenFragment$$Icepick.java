/*
 * Copies the fragment's locationArguments field into and out of an Android Bundle as a Parcelable
 * under the key "locationArguments", and chains to the superclass injector so inherited state is
 * handled too.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LocationEducationScreenFragment$$Icepick<T extends LocationEducationScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.location.LocationEducationScreenFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field keeps the value set by newInstance
    // and the superclass restore is skipped as well.
    if (state == null) return;
    target.locationArguments = (LocationArguments) H.getParcelable(state, "locationArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "locationArguments", target.locationArguments);
  }
}
