/*
 * Copies the fragment's messageText into a saved-state Bundle and back, so a recreated progress
 * dialog shows the same message. save() lets the superclass write first and then adds messageText,
 * while restore() reads messageText first and then hands off to the superclass. A null Bundle
 * makes restore() return without touching the fragment.
 */
package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FullscreenProgressDialogFragment$$Icepick<T extends FullscreenProgressDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.messageText = helper.getString(state, "messageText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putString(state, "messageText", target.messageText);
  }
}
