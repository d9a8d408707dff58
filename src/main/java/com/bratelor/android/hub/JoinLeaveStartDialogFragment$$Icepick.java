/*
 * Saves the fragment's hub field into a Bundle and restores it back, so the hub survives the
 * fragment being recreated.
 */
package com.bratelor.android.hub;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class JoinLeaveStartDialogFragment$$Icepick<T extends JoinLeaveStartDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.hub.JoinLeaveStartDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so hub keeps its current value and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.hub = H.getSerializable(state, "hub");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The key "hub" must match the one read in restore, and the hub goes in as a Serializable
    // value.
    H.putSerializable(state, "hub", target.hub);
  }
}
