/*
 * Copies the hasSeenMpWarning flag of a HubActivationNoHubSuccessScreenPresenter into an Android
 * Bundle and back. It uses Icepick's helper, which builds each key from this class's name prefix
 * plus the field name.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubActivationNoHubSuccessScreenPresenter$$Icepick<T extends HubActivationNoHubSuccessScreenPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the presenter keeps its current flag value.
    if (state == null) return;
    target.hasSeenMpWarning = helper.getBoolean(state, "hasSeenMpWarning");
    // Restore reads this class's field before delegating to the parent injector, while save
    // delegates first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "hasSeenMpWarning", target.hasSeenMpWarning);
  }

}
