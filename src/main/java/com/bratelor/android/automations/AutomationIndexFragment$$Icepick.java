/*
 * Saves and restores the fragment's currentTab in a Bundle through a helper built with this
 * class's name as a key prefix, chaining to the parent injector.
 */
package com.bratelor.android.automations;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class AutomationIndexFragment$$Icepick<T extends AutomationIndexFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.automations.AutomationIndexFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves currentTab at its field default of 0 and also skips the parent restore.
    if (state == null) {
      return;
    }
    target.currentTab = HELPER.getInt(state, "currentTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "currentTab", target.currentTab);
  }
}
