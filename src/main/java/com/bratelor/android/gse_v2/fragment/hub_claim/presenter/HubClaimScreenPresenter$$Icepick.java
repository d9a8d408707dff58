/*
 * Saves and restores HubClaimScreenPresenter's pendingNewLocation field in an Android Bundle as a
 * Serializable, under a key prefixed by the helper's class-name string.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

public class HubClaimScreenPresenter$$Icepick<T extends com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field keeps its current value and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.pendingNewLocation = (Location) H.getSerializable(state, "pendingNewLocation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "pendingNewLocation", target.pendingNewLocation);
  }
}
