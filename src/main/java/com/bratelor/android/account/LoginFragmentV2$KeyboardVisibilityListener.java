/*
 * Relays keyboard show and hide changes from KeyboardVisibilityHelper into the fragment. It
 * records the new state in keyboardShown before calling updateKeyboardLayout(), which reads that
 * field, and also refreshes the button styles.
 */
package com.bratelor.android.account;

import com.bratelor.android.util.KeyboardVisibilityHelper;

class LoginFragmentV2$KeyboardVisibilityListener implements KeyboardVisibilityHelper.OnVisibilityChangeListener {
  final LoginFragmentV2 fragment;

  LoginFragmentV2$KeyboardVisibilityListener(LoginFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onVisibilityChanged(final boolean visible) {
    fragment.keyboardShown = visible;
    fragment.updateButtonStyles();
    fragment.updateKeyboardLayout();
  }
}
