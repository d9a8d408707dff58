/*
 * Forwards a debounced click on the forgot-password view to the fragment's resetPassword().
 * LoginFragmentV2$$ViewBinder attaches it and InnerUnbinder removes it.
 */
package com.bratelor.android.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFragmentV2$$ViewBinder$3 extends DebouncingOnClickListener {
  final LoginFragmentV2$$ViewBinder binder;
  final LoginFragmentV2 target;

  LoginFragmentV2$$ViewBinder$3(LoginFragmentV2$$ViewBinder binder, LoginFragmentV2 target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.resetPassword();
  }
}
