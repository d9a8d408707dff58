/*
 * Saves and restores the fragment's connResult int in a Bundle under a key built from the helper's
 * class-name prefix plus "connResult". The restore step copies that key back onto the fragment,
 * and the save step writes it out, with each step chaining to the parent injector.
 */
package com.bratelor.android.location.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PlayServiceUpdateFragment$$Icepick<T extends PlayServiceUpdateFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.location.fragment.PlayServiceUpdateFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle means there is nothing saved, so the method returns before touching the field or
   * the parent, and the fragment keeps its current value.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // The field is read before super.restore, mirroring save, which lets the parent handle its own
    // keys afterwards.
    target.connResult = H.getInt(state, "connResult");
    super.restore(target, state);
  }

  /**
   * The parent writes its state first, then this class adds the connResult entry to the same
   * bundle.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "connResult", target.connResult);
  }
}
