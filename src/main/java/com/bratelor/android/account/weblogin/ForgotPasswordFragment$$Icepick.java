/*
 * Copies the fragment's email and isKeyboardShown fields into a Bundle and back, under keys
 * prefixed with this class's name, passing to the parent injector on both paths.
 */
package com.bratelor.android.account.weblogin;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordFragment$$Icepick<T extends ForgotPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper(ForgotPasswordFragment$$Icepick.class.getName() + ".", BUNDLERS);

  public void restore(T target, Bundle state) {
    // Null state means there is no saved instance, so the fields keep their current values.
    if (state == null) return;
    target.isKeyboardShown = HELPER.getBoolean(state, "isKeyboardShown");
    target.email = HELPER.getString(state, "email");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "isKeyboardShown", target.isKeyboardShown);
    HELPER.putString(state, "email", target.email);
  }
}
