/*
 * Saves and restores MultiMarqueeDataBinder's currentState and text in a Bundle through Icepick's
 * helper, keyed under a class-name prefix. The superclass state is saved before these fields and
 * restored after them.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class MultiMarqueeDataBinder$$Icepick<T extends MultiMarqueeDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // When nothing was saved, the fields and the superclass state are left untouched.
    if (state == null) return;
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    // Restoring text lets onBind show the last marquee text before any new value arrives.
    target.text = (String) H.getString(state, "text");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putString(state, "text", target.text);
  }
}
