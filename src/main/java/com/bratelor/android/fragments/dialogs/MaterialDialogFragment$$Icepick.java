/*
 * Saves and restores the dialog's four resource ids and four texts through a Bundle, so the title,
 * message and button labels survive fragment recreation. save() lets the superclass write first
 * and then adds the eight values. restore() reads the eight values before handing off to the
 * superclass.
 */
package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MaterialDialogFragment$$Icepick<T extends MaterialDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.fragments.dialogs.MaterialDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, for example on first creation, the values set by the Builder stay as
    // they are.
    if (state == null) {
      return;
    }
    // Both the ids and the strings are kept. onCreate() rebuilds a string only from a nonzero id,
    // and a zero id leaves the saved string in place.
    target.titleRes = helper.getInt(state, "titleRes");
    target.messageRes = helper.getInt(state, "messageRes");
    target.positiveButtonRes = helper.getInt(state, "positiveButtonRes");
    target.negativeButtonRes = helper.getInt(state, "negativeButtonRes");
    target.message = helper.getString(state, "message");
    target.negativeButtonText = helper.getString(state, "negativeButtonText");
    target.positiveButtonText = helper.getString(state, "positiveButtonText");
    target.title = helper.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "titleRes", target.titleRes);
    helper.putInt(state, "messageRes", target.messageRes);
    helper.putInt(state, "positiveButtonRes", target.positiveButtonRes);
    helper.putInt(state, "negativeButtonRes", target.negativeButtonRes);
    helper.putString(state, "message", target.message);
    helper.putString(state, "negativeButtonText", target.negativeButtonText);
    helper.putString(state, "positiveButtonText", target.positiveButtonText);
    helper.putString(state, "title", target.title);
  }
}
