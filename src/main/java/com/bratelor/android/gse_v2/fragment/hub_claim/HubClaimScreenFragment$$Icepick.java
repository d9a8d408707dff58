/*
 * Saves and restores the claim screen's HubClaimArguments as a Parcelable under
 * "hubClaimArguments", so arguments set by newInstance survive recreation. A null bundle leaves
 * the field untouched, and the field is read before the superclass state is restored and written
 * after the superclass state is saved.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubClaimScreenFragment$$Icepick<T extends HubClaimScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment$$Icepick.", HubClaimScreenFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hubClaimArguments = (HubClaimArguments) H.getParcelable(state, "hubClaimArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "hubClaimArguments", target.hubClaimArguments);
  }
}
