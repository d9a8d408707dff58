/*
 * Writes the activity's widgetId into a Bundle on save and reads it back on restore, with Bundle
 * keys namespaced by a helper built from this class's qualified name plus a trailing dot.
 */
package com.bratelor.android.widget.routines.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhrasesWidgetConfigActivity$$Icepick<T extends PhrasesWidgetConfigActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so widgetId keeps its current value and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.widgetId = H.getInt(state, "widgetId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "widgetId", target.widgetId);
  }
}
