/*
 * Icepick state helper for GettingStartedTextFragment. It writes the title, message and analytics
 * strings into the saved Bundle and reads them back. Its parent is the no-op helper, so no
 * superclass state is saved or restored.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedTextFragment$$Icicle implements StateHelper<Bundle> {
  /**
   * Key prefix that keeps these entries apart from other keys in the same Bundle; for example the
   * title is stored under this prefix plus "titleText".
   */
  private static final String BASE_KEY = "com.bratelor.android.fragments.gse.GettingStartedTextFragment$$Icicle.";

  @SuppressWarnings("unchecked")
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  public Bundle saveInstanceState(Object target, Bundle state) {
    com.bratelor.android.fragments.gse.GettingStartedTextFragment impl = (com.bratelor.android.fragments.gse.GettingStartedTextFragment) target;
    // Ensure our parent stores their state too
    parent.saveInstanceState(impl, state);

    // The same Bundle passed in is written to and returned; no copy is made.
    Bundle bundle = state;
    bundle.putString(BASE_KEY + "titleText", impl.titleText);
    bundle.putString(BASE_KEY + "messageText", impl.messageText);
    bundle.putString(BASE_KEY + "analyticsMessage", impl.analyticsMessage);
    return bundle;
  }


  public Bundle restoreInstanceState(Object target, Bundle state) {
    // A null state returns null before any field is touched, so on a fresh start the fields keep
    // the values set by newInstance.
    if (state == null) return null;
    com.bratelor.android.fragments.gse.GettingStartedTextFragment impl = (com.bratelor.android.fragments.gse.GettingStartedTextFragment) target;

    Bundle bundle = state;
    impl.titleText = bundle.getString(BASE_KEY + "titleText");
    impl.messageText = bundle.getString(BASE_KEY + "messageText");
    impl.analyticsMessage = bundle.getString(BASE_KEY + "analyticsMessage");

    // Ensure our parent state is restored too
    return parent.restoreInstanceState(impl, state);
  }
}
