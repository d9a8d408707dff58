/*
 * Undoes what LoginFragmentV2$$ViewBinder.bindViews set up. It holds the three views that received
 * click listeners, and on unbind() it removes those listeners and nulls each of the ten view
 * fields that bindViews filled on the fragment.
 */
package com.bratelor.android.account;

import android.view.View;

import butterknife.Unbinder;

public class LoginFragmentV2$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.account.LoginFragmentV2> implements Unbinder {
  /**
   * Set by bindViews before the listener is attached. Keeping the view here, apart from the
   * fragment field, lets clearBindings reach it while it nulls the fragment fields.
   */
  View sansKeyboardButtonView;

  View keyboardButtonView;

  View forgotPasswordView;

  private T target;

  protected LoginFragmentV2$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding works once: target is nulled after clearing, so a second call throws instead of
    // touching views again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    target = null;
  }

  protected void clearBindings(T target) {
    target.container = null;
    target.loginButtonSansKeyboardContainer = null;
    // Each listener is removed before the matching fragment field is nulled, so the view no longer
    // holds a listener that references the fragment.
    sansKeyboardButtonView.setOnClickListener(null);
    target.loginButtonSansKeyboard = null;
    keyboardButtonView.setOnClickListener(null);
    target.loginButtonKeyboard = null;
    target.usernameEntry = null;
    target.passwordEntry = null;
    forgotPasswordView.setOnClickListener(null);
    target.forgotPasswordView = null;
    target.usernameInputLayout = null;
    target.passwordInputLayout = null;
    target.showHidePasswordToggle = null;
  }
}
