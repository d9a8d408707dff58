/*
 * Saves and restores MainActivity's two @Icicle fields in a Bundle under keys prefixed with
 * BASE_KEY, so they don't collide with other entries in the same bundle. Save and restore use
 * matching keys, and both also pass the bundle to the parent helper.
 */
package com.bratelor.android.main;

import android.os.Bundle;

import icepick.StateHelper;

public class MainActivity$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.main.MainActivity$$Icicle.";

  private final StateHelper<Bundle> parent = NO_OP;

  public Bundle restoreInstanceState(Object target, Bundle bundle) {
    // A null bundle leaves both fields at their initial values: no tab, and onDefaultPage true.
    if (bundle == null) return null;
    MainActivity t = (MainActivity) target;
    t.lastSelectedPrimaryTab = (com.bratelor.android.main.MainActivity.PrimaryTab) bundle.getSerializable(BASE_KEY + "lastSelectedPrimaryTab");
    t.onDefaultPage = bundle.getBoolean(BASE_KEY + "onDefaultPage");
    return parent.restoreInstanceState(target, bundle);
  }

  public Bundle saveInstanceState(Object target, Bundle bundle) {
    parent.saveInstanceState(target, bundle);
    MainActivity t = (MainActivity) target;
    bundle.putSerializable(BASE_KEY + "lastSelectedPrimaryTab", t.lastSelectedPrimaryTab);
    bundle.putBoolean(BASE_KEY + "onDefaultPage", t.onDefaultPage);
    return bundle;
  }
}
