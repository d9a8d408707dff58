/*
 * Saves and restores the presenter's loginAttempts counter in a Bundle, so the count of failed
 * fingerprint tries survives recreation of the screen. Keys go through H, which was given this
 * class's qualified name as its prefix. restore ignores a null bundle and leaves the counter at
 * its current value.
 */
package com.bratelor.android.fingerprint.activity.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FingerprintLockPresenter$$Icepick<T extends FingerprintLockPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.loginAttempts = H.getInt(state, "loginAttempts");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "loginAttempts", target.loginAttempts);
  }
}
