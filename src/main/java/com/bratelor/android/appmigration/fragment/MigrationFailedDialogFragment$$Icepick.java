/*
 * Saves and restores the failure dialog's thirteen instance-state fields (six resource ids, six
 * strings and the ignored flag) in an Android Bundle through Icepick's Injector.Helper. The helper
 * prefixes every key with the class-name string given to it. save writes the superclass state
 * first and then each field; restore reads each field and then delegates to super.
 */
package com.bratelor.android.appmigration.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MigrationFailedDialogFragment$$Icepick<T extends MigrationFailedDialogFragment> extends Injector.Object<T> {  
  /**
   * No custom bundlers are registered, so the map stays empty and only the int, String and boolean
   * put/get helpers are used.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();  
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.appmigration.fragment.MigrationFailedDialogFragment$$Icepick.", BUNDLERS);  

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle, restore returns at once: the fields keep whatever the Builder
    // assigned, and super.restore is not called either.
    if (state == null) {
      return;
    }
    target.allErrorRes = HELPER.getInt(state, "allErrorRes");
    target.contactRes = HELPER.getInt(state, "contactRes");
    target.messageRes = HELPER.getInt(state, "messageRes");
    target.titleRes = HELPER.getInt(state, "titleRes");
    target.negativeButtonRes = HELPER.getInt(state, "negativeButtonRes");
    target.positiveButtonRes = HELPER.getInt(state, "positiveButtonRes");
    target.allError = HELPER.getString(state, "allError");
    target.contact = HELPER.getString(state, "contact");
    target.message = HELPER.getString(state, "message");
    target.negativeButtonText = HELPER.getString(state, "negativeButtonText");
    target.positiveButtonText = HELPER.getString(state, "positiveButtonText");
    target.title = HELPER.getString(state, "title");
    target.ignored = HELPER.getBoolean(state, "ignored");
    super.restore(target, state);
  }

  /**
   * Every key written here must match the one read in restore; renaming a key on only one side
   * silently drops that value on the next restore.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "allErrorRes", target.allErrorRes);
    HELPER.putInt(state, "contactRes", target.contactRes);
    HELPER.putInt(state, "messageRes", target.messageRes);
    HELPER.putInt(state, "titleRes", target.titleRes);
    HELPER.putInt(state, "negativeButtonRes", target.negativeButtonRes);
    HELPER.putInt(state, "positiveButtonRes", target.positiveButtonRes);
    HELPER.putString(state, "allError", target.allError);
    HELPER.putString(state, "contact", target.contact);
    HELPER.putString(state, "message", target.message);
    HELPER.putString(state, "negativeButtonText", target.negativeButtonText);
    HELPER.putString(state, "positiveButtonText", target.positiveButtonText);
    HELPER.putString(state, "title", target.title);
    HELPER.putBoolean(state, "ignored", target.ignored);
  }
}
