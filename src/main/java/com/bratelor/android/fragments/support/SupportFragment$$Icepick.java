/*
 * Saves and restores the fragment's supportInformation field in a Bundle as a Serializable under
 * the key "supportInformation", chaining to the parent injector so superclass state goes with it.
 */
package com.bratelor.android.fragments.support;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.support.SupportInfo;

public class SupportFragment$$Icepick<T extends SupportFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper
      helper = new Injector.Helper("com.bratelor.android.fragments.support.SupportFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the target keeps whatever value it already has.
    if (state == null) return;
    target.supportInformation = (SupportInfo) helper.getSerializable(state, "supportInformation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "supportInformation", target.supportInformation);
  }
}
