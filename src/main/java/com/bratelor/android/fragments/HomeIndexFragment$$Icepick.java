/*
 * Saves and restores HomeIndexFragment's currentTab int in a Bundle under "currentTab", using a
 * helper scoped to this class's name; parent state is saved first and restored after this field.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeIndexFragment$$Icepick<T extends HomeIndexFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.fragments.HomeIndexFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, currentTab keeps whatever value it has, 0 on a fresh fragment.
    if (state == null) return;
    target.currentTab = (int) helper.getInt(state, "currentTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "currentTab", target.currentTab);
  }
}
