/*
 * Saves and restores the six @State fields of DefaultThemeDialogFragment in a Bundle, so the
 * dialog's texts and colour ids survive the fragment being recreated. save first lets the parent
 * store its part and then writes each field under its own name. restore reads the same keys back
 * and then lets the parent restore its part.
 */
package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DefaultThemeDialogFragment$$Icepick<T extends DefaultThemeDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.fragments.dialogs.DefaultThemeDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep whatever values they already
    // hold (for example those copied in by the fragment's Builder), and the parent restore is
    // skipped as well.
    if (state == null) {
      return;
    }
    target.title = H.getString(state, "title");
    target.titleTextColor = H.getInt(state, "titleTextColor");
    target.description = H.getString(state, "description");
    target.descriptionTextColor = H.getInt(state, "descriptionTextColor");
    target.positiveButtonText = H.getString(state, "positiveButtonText");
    target.negativeButtonText = H.getString(state, "negativeButtonText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The key strings here must match those read in restore exactly; a key renamed on only one
    // side makes that field come back with a default instead of its saved value.
    H.putString(state, "title", target.title);
    H.putInt(state, "titleTextColor", target.titleTextColor);
    H.putString(state, "description", target.description);
    H.putInt(state, "descriptionTextColor", target.descriptionTextColor);
    H.putString(state, "positiveButtonText", target.positiveButtonText);
    H.putString(state, "negativeButtonText", target.negativeButtonText);
  }
}
