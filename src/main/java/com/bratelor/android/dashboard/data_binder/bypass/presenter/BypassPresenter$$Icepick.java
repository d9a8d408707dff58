/*
 * Saves and restores BypassPresenter's needsRefresh flag in a Bundle through Icepick, under a key
 * prefixed by this class name.
 */
package com.bratelor.android.dashboard.data_binder.bypass.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BypassPresenter$$Icepick<T extends BypassPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, icepick.Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the flag keeps its current value and the parent
    // restore is skipped as well.
    if (state == null) return;
    target.needsRefresh = H.getBoolean(state, "needsRefresh");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Parent state is written before this flag, and restore reads the flag before the parent
    // state.
    super.save(target, state);
    H.putBoolean(state, "needsRefresh", target.needsRefresh);
  }

}
