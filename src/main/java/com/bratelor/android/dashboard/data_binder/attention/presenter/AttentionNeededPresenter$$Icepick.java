/*
 * Saves and restores the presenter's needsRefresh flag in a Bundle under a key prefixed with this
 * class's name, and chains to the parent injector. restore returns at once on a null bundle and
 * leaves the flag at its current value.
 */
package com.bratelor.android.dashboard.data_binder.attention.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AttentionNeededPresenter$$Icepick<T extends com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.needsRefresh = H.getBoolean(state, "needsRefresh");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "needsRefresh", target.needsRefresh);
  }
}
