/*
 * Keeps the summary dialog's locationName across re-creation. It writes the name to an Android
 * Bundle under a class-prefixed key through Icepick's helper and reads it back on restore. restore
 * does nothing when it is given no bundle.
 */
package com.bratelor.android.appmigration.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MigrationSummaryDialogFragment$$Icepick<T extends MigrationSummaryDialogFragment> extends Injector.Object<T> {  
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();  
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.appmigration.fragment.MigrationSummaryDialogFragment$$Icepick.", BUNDLERS);  

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.locationName = HELPER.getString(state, "locationName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "locationName", target.locationName);
  }
}
