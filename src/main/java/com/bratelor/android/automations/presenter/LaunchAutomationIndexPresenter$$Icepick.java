/*
 * Saves and restores the presenter's isLoaded flag in a Bundle, using a key prefixed with this
 * class's name through Icepick's helper. The matching @State field is the only value it handles.
 */
package com.bratelor.android.automations.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LaunchAutomationIndexPresenter$$Icepick<T extends LaunchAutomationIndexPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // When the bundle is null, restore returns early and also skips the parent restore, so
    // isLoaded keeps its current value.
    if (state == null) {
      return;
    }
    target.isLoaded = helper.getBoolean(state, "isLoaded");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Save calls the parent first; restore reads this class's key first and calls the parent
    // afterwards.
    super.save(target, state);
    helper.putBoolean(state, "isLoaded", target.isLoaded);
  }
}
