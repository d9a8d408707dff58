/*
 * Keeps the login form in step with user input. Each text edit in either field refreshes the
 * button styles and the keyboard layout, and leaving a field runs that field's validation, which
 * shows or clears its error.
 */
package com.bratelor.android.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bratelor.android.R;

class LoginFragmentV2$ValidationWatcher implements TextWatcher, View.OnFocusChangeListener {
  final LoginFragmentV2 fragment;

  LoginFragmentV2$ValidationWatcher(LoginFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

  }

  @Override
  public void afterTextChanged(final Editable editable) {
    // Styles are updated before the layout because updateKeyboardLayout also depends on whether
    // both fields hold text.
    fragment.updateButtonStyles();
    fragment.updateKeyboardLayout();
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // Validation runs only when focus leaves a field, so no error appears while the user is still
    // typing. Views with other ids are ignored.
    if (!hasFocus) {
      switch(view.getId()) {
        case R.id.usernameEntry:
          fragment.validateUsername();
          break;
        case R.id.passwordEntry:
          fragment.validatePassword();
          break;
      }
    }
  }
}
