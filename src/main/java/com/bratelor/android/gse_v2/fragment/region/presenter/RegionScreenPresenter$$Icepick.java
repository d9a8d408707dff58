/*
 * Saves and restores RegionScreenPresenter's cached country list and selected country in an
 * Android Bundle, so the region step can redisplay them after a restore without refetching.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fenrero.models.country.Country;

/**
 * Generated
 */
public class RegionScreenPresenter$$Icepick<T extends RegionScreenPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * BUNDLERS stays empty, so both fields go through the plain serializable path, keyed under this
   * class-name prefix.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their initial values, such as the
    // empty regions list.
    if (state == null) return;
    target.regions = (ArrayList<Country>) H.getSerializable(state, "regions");
    target.selectedRegion = (Country) H.getSerializable(state, "selectedRegion");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "regions", target.regions);
    H.putSerializable(state, "selectedRegion", target.selectedRegion);
  }
}
