/*
 * Saves and restores the fragment's hubActivationArguments through a Bundle using Icepick, so the
 * arguments survive the fragment being recreated. save writes the field after the superclass
 * state, and restore reads it back before delegating.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubActivationNoHubSuccessScreenFragment$$Icepick<T extends HubActivationNoHubSuccessScreenFragment>
    extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the field keeps whatever newInstance set.
    if (state == null) return;
    target.hubActivationArguments = (com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments) HELPER.getParcelable(state, "hubActivationArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "hubActivationArguments", target.hubActivationArguments);
  }
}
