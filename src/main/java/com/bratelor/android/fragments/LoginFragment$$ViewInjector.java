/*
 * Binds LoginFragment's views after inflation. inject finds each id in source, casts it and stores
 * it in the fragment's fields, keeping the entry container as a plain View. It routes clicks on
 * the login button, forgot-password text and create-an-account text to handleLogin, resetPassword
 * and createAnAccount, and reset nulls every field that inject assigned.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the text names the bindings
    // for that failure, so every id used here must exist in the login layout.
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'handleLogin'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // Debounced, so a quick double tap does not start two login requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.handleLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progress'");
    target.progress = finder.castView(view, R.id.progressbar, "field 'progress'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameEntry'");
    target.usernameEntry = finder.castView(view, R.id.username, "field 'usernameEntry'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordEntry'");
    target.passwordEntry = finder.castView(view, R.id.password, "field 'passwordEntry'");
    view = finder.findRequiredView(source, R.id.forgot_password_text, "field 'forgotPassword' and method 'resetPassword'");
    target.forgotPassword = finder.castView(view, R.id.forgot_password_text, "field 'forgotPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.resetPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.create_an_account, "field 'createAnAccount' and method 'createAnAccount'");
    target.createAnAccount = finder.castView(view, R.id.create_an_account, "field 'createAnAccount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.createAnAccount();
        }
      });
    // Only a View is needed here, because the fragment just toggles this container's visibility.
    view = finder.findRequiredView(source, R.id.addaccount_textviews_container, "field 'entryContainer'");
    target.entryContainer = view;
  }

  /**
   * Nulls all seven fields set by inject, so the fragment keeps no references to the old views.
   */
  @Override public void reset(T target) {
    target.loginButton = null;
    target.progress = null;
    target.usernameEntry = null;
    target.passwordEntry = null;
    target.forgotPassword = null;
    target.createAnAccount = null;
    target.entryContainer = null;
  }
}
