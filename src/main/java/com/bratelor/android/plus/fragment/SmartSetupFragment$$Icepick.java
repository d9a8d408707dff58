/*
 * Saves SmartSetupFragment's two @State fields into an Android Bundle and restores them from it,
 * with the parent Injector.Object handling any inherited state.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fenrero.models.plus.PlusNode;

public class SmartSetupFragment$$Icepick<T extends SmartSetupFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The Helper gets this class's qualified name as its key base, so the short keys below do not
   * clash with other entries in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.plus.fragment.SmartSetupFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the fields keep the values newInstance set and
    // super.restore is skipped as well.
    if (state == null) {
      return;
    }
    // The unchecked cast holds because save writes the ArrayList field under this same key.
    target.plusGroups = (ArrayList<PlusNode>) H.getSerializable(state, "plusGroups");
    target.fragmentContainerId = H.getInt(state, "fragmentContainerId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent saves first here, while in restore the parent runs last.
    super.save(target, state);
    H.putSerializable(state, "plusGroups", target.plusGroups);
    H.putInt(state, "fragmentContainerId", target.fragmentContainerId);
  }
}
