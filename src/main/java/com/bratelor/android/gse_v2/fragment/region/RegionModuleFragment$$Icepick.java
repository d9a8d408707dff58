/*
 * Saves and restores the three @State fields of RegionModuleFragment in a Bundle with Icepick,
 * using keys scoped by this class's name through helper. save writes the parent's state first and
 * then hasHub, selectedRegion and regionArguments. restore reads the fields first and then hands
 * off to the parent.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.country.Country;

public class RegionModuleFragment$$Icepick<T extends RegionModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T object, Bundle state) {
    // With no saved state, as on first creation, the fields keep their initial values, such as
    // hasHub being true.
    if (state == null) {
      return;
    }
    object.hasHub = helper.getBoolean(state, "hasHub");
    // selectedRegion is stored as a Serializable, so the cast back to Country is needed on
    // restore.
    object.selectedRegion = (Country) helper.getSerializable(state, "selectedRegion");
    object.regionArguments = helper.getParcelable(state, "regionArguments");
    super.restore(object, state);
  }

  @Override public void save(T object, Bundle state) {
    super.save(object, state);
    helper.putBoolean(state, "hasHub", object.hasHub);
    helper.putSerializable(state, "selectedRegion", object.selectedRegion);
    helper.putParcelable(state, "regionArguments", object.regionArguments);
  }
}
