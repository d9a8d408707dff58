/*
 * Writes the presenter's three @State fields into an Android Bundle and reads them back. save lets
 * the superclass write first, then adds these fields; restore reads these fields first, then lets
 * the superclass restore its own.
 */
package com.bratelor.android.fingerprint.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

public class ManageFingerprintPresenter$$Icepick<T extends com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, since all three fields are booleans or a String.
   */
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means no saved state, so the fields keep their constructed values.
    if (state == null) return;
    target.currentlyEnabled = H.getBoolean(state, "currentlyEnabled");
    target.initiallyEnabled = H.getBoolean(state, "initiallyEnabled");
    // A restored non-null supportLink stops the presenter from fetching support info again.
    target.supportLink = H.getString(state, "supportLink");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "currentlyEnabled", target.currentlyEnabled);
    H.putBoolean(state, "initiallyEnabled", target.initiallyEnabled);
    H.putString(state, "supportLink", target.supportLink);
  }
}
