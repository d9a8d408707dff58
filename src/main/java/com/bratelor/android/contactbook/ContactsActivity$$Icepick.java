/*
 * Saves and restores ContactsActivity's title field in a Bundle under "title". The helper is given
 * this class name as a key prefix. Restore does nothing for a null Bundle, and both save and
 * restore also call the superclass injector.
 */
package com.bratelor.android.contactbook;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ContactsActivity$$Icepick<T extends ContactsActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.contactbook.ContactsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.title = HELPER.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "title", target.title);
  }

}
