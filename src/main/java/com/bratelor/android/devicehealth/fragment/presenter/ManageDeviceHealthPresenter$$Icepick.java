/*
 * Saves and restores the presenter's three state fields, the current and initial toggle values and
 * the support link, in a Bundle, using each field name as its key.
 */
package com.bratelor.android.devicehealth.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ManageDeviceHealthPresenter$$Icepick<T extends ManageDeviceHealthPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their constructed values;
    // otherwise they are set before the superclass restores its part.
    if (state == null) {
      return;
    }
    target.currentlyEnabled = H.getBoolean(state, "currentlyEnabled");
    target.initiallyEnabled = H.getBoolean(state, "initiallyEnabled");
    target.supportLink = H.getString(state, "supportLink");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass writes first, mirroring restore, which sets its own fields before delegating.
    super.save(target, state);
    H.putBoolean(state, "currentlyEnabled", target.currentlyEnabled);
    H.putBoolean(state, "initiallyEnabled", target.initiallyEnabled);
    H.putString(state, "supportLink", target.supportLink);
  }

}
