/*
 * Saves and restores the fragment's accessToken and isKeyboardShown fields in a Bundle through
 * icepick's Injector.Helper, using the field names as keys with the helper's class-name prefix.
 */
package com.bratelor.android.account.weblogin;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordFragment$$Icepick<T extends ResetPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.account.weblogin.ResetPasswordFragment$$Icepick.", BUNDLERS);

  /**
   * A null Bundle returns early and leaves the fields as they are, such as a token set by
   * newInstance; otherwise both fields are read before the superclass state.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.accessToken = helper.getString(state, "accessToken");
    target.isKeyboardShown = (boolean) helper.getBoolean(state, "isKeyboardShown");
    super.restore(target, state);
  }

  /**
   * Superclass state is written first, then the two fields, under the same keys that restore
   * reads.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putString(state, "accessToken", target.accessToken );
    helper.putBoolean(state, "isKeyboardShown", target.isKeyboardShown );
  }
}
