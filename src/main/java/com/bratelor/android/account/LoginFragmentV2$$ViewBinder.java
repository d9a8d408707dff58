/*
 * Looks up each view of the login layout by resource id, casts it into the matching field of
 * LoginFragmentV2 and attaches click listeners to the two login buttons and the forgot-password
 * view. bind() delegates to bindViews(), which first gets an InnerUnbinder from createUnbinder()
 * so that each view given a listener can be recorded on it. The returned unbinder is the only
 * handle for undoing these bindings, so the caller must keep it and call unbind() when the view
 * goes away.
 */
package com.bratelor.android.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LoginFragmentV2$$ViewBinder<T extends com.bratelor.android.account.LoginFragmentV2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // Created before any lookup so that listener-bearing views can be stored on it as they are
    // bound.
    com.bratelor.android.account.LoginFragmentV2$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the string names the field in
    // that failure. A single view variable is reused for every lookup.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    // castView converts the found View to the field's declared type and reports the same field
    // description if the type does not match.
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.loginButtonSansKeyboardContainer, "field 'loginButtonSansKeyboardContainer'");
    target.loginButtonSansKeyboardContainer = finder.castView(view, R.id.loginButtonSansKeyboardContainer, "field 'loginButtonSansKeyboardContainer'");
    view = finder.findRequiredView(source, R.id.loginButtonSansKeyboard, "field 'loginButtonSansKeyboard' and method 'handleLoginKeyboard'");
    target.loginButtonSansKeyboard = finder.castView(view, R.id.loginButtonSansKeyboard, "field 'loginButtonSansKeyboard'");
    // Stored before the listener is set so that InnerUnbinder.clearBindings can later call
    // setOnClickListener(null) on this exact view.
    unbinder.sansKeyboardButtonView = view;
    // A click on this button reaches target.handleLoginKeyboard().
    view.setOnClickListener(new com.bratelor.android.account.LoginFragmentV2$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.loginButtonKeyboard, "field 'loginButtonKeyboard' and method 'handleLoginSansKeyboard'");
    target.loginButtonKeyboard = finder.castView(view, R.id.loginButtonKeyboard, "field 'loginButtonKeyboard'");
    unbinder.keyboardButtonView = view;
    // A click on this button reaches target.handleLoginSansKeyboard(), which also leads to
    // attemptLogin().
    view.setOnClickListener(new com.bratelor.android.account.LoginFragmentV2$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.usernameEntry, "field 'usernameEntry'");
    target.usernameEntry = finder.castView(view, R.id.usernameEntry, "field 'usernameEntry'");
    view = finder.findRequiredView(source, R.id.passwordEntry, "field 'passwordEntry'");
    target.passwordEntry = finder.castView(view, R.id.passwordEntry, "field 'passwordEntry'");
    view = finder.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'resetPassword'");
    // The layout id forgotPassword fills the field forgotPasswordView, so here the id and the
    // field name differ.
    target.forgotPasswordView = finder.castView(view, R.id.forgotPassword, "field 'forgotPassword'");
    unbinder.forgotPasswordView = view;
    // A tap on the forgot-password view calls target.resetPassword().
    view.setOnClickListener(new com.bratelor.android.account.LoginFragmentV2$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.inputLayoutUsername, "field 'inputLayoutUsername'");
    // The ids inputLayoutUsername and inputLayoutPassword fill usernameInputLayout and
    // passwordInputLayout.
    target.usernameInputLayout = finder.castView(view, R.id.inputLayoutUsername, "field 'inputLayoutUsername'");
    view = finder.findRequiredView(source, R.id.inputLayoutPassword, "field 'inputLayoutPassword'");
    target.passwordInputLayout = finder.castView(view, R.id.inputLayoutPassword, "field 'inputLayoutPassword'");
    view = finder.findRequiredView(source, R.id.show_hide_password_toggle, "field 'showHidePasswordToggle'");
    target.showHidePasswordToggle = finder.castView(view, R.id.show_hide_password_toggle, "field 'showHidePasswordToggle'");
    // This method keeps no reference to the unbinder, so the caller is responsible for it.
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder. The default wraps the target in
   * a new unbinder on every bind.
   */
  protected LoginFragmentV2$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LoginFragmentV2$$ViewBinder$InnerUnbinder<T>(target);
  }
}
