/*
 * Saves and restores the dialog's hub field in an Android Bundle under the key "hub", using the
 * Icepick library's helper for Serializable values.
 */
package com.bratelor.android.hub.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;

public class JoinLeaveInProgressDialogFragment$$Icepick<T extends JoinLeaveInProgressDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null state means a fresh start, so hub keeps the value that newInstance gave it.
    if (state == null) return;
    target.hub = H.getSerializable(state, "hub");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "hub", target.hub);
  }
}
