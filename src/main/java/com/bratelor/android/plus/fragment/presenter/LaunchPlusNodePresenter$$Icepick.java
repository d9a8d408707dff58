/*
 * Icepick state helper that writes LaunchPlusNodePresenter's plusNode into a Bundle as a
 * Serializable on save and reads it back on restore, under a key prefixed with this helper's class
 * name.
 */
package com.bratelor.android.plus.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.plus.PlusNode;

public class LaunchPlusNodePresenter$$Icepick<T extends LaunchPlusNodePresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its current value.
    if (state == null) {
      return;
    }
    // A restored non-null node makes the presenter's onStart skip its network load.
    target.plusNode = (PlusNode) H.getSerializable(state, "plusNode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "plusNode", target.plusNode);
  }

}
