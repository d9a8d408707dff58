/*
 * Copies the three @State fields of an EmailTextDataBinder into a Bundle and back, each under its
 * field name, with the class name and a dot as key prefix. save writes the superclass fields
 * before its own, while restore reads its own fields before calling the superclass.
 */
package com.bratelor.android.location_sharing.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmailTextDataBinder$$Icepick<T extends EmailTextDataBinder>  extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.location_sharing.data_binder.EmailTextDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target keeps its current values and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.isNewEmailValid = HELPER.getBoolean(state, "isNewEmailValid");
    target.shouldRequestFocus = HELPER.getBoolean(state, "shouldRequestFocus");
    target.currentEmail = HELPER.getString(state, "currentEmail");
    super.restore(target, state);
  }
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "isNewEmailValid", target.isNewEmailValid);
    HELPER.putBoolean(state, "shouldRequestFocus", target.shouldRequestFocus);
    HELPER.putString(state, "currentEmail", target.currentEmail);
  }
}
