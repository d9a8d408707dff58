/*
 * Saves and restores the module fragment's hub, claim arguments and location in a Bundle through
 * Icepick, so that values set by newInstance and by child screens survive fragment recreation. Hub
 * and Location are stored as Serializable and the arguments as Parcelable, under the keys "hub",
 * "hubClaimArguments" and "location". For each field, save and restore must use the same key and
 * the same kind, or the casts on restore fail.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubClaimModuleFragment$$Icepick<T extends HubClaimModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment$$Icepick.", HubClaimModuleFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh creation, so the fields keep whatever newInstance or the
    // provider setters already put there.
    if (state == null) {
      return;
    }
    target.hub = (Hub) H.getSerializable(state, "hub");
    target.hubClaimArguments = (HubClaimArguments) H.getParcelable(state, "hubClaimArguments");
    target.location = (Location) H.getSerializable(state, "location");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "hub", target.hub);
    H.putParcelable(state, "hubClaimArguments", target.hubClaimArguments);
    H.putSerializable(state, "location", target.location);
  }
}
