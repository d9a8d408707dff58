/*
 * Binds LoggedOutFragment's views once its layout is inflated. inject looks up each id in source,
 * stores the two buttons in the fragment's package-private fields, and routes clicks to signup,
 * login and skipAndExplore; reset clears the stored buttons.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class LoggedOutFragment$$ViewInjector<T extends LoggedOutFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signup_button, "field 'signupButton' and method 'signup'");
    target.signupButton = finder.castView(view, R.id.signup_button, "field 'signupButton'");
    // The listener passes each click through to doClick, which calls the fragment method; the
    // debouncing parent drops clicks that come in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.signup();
        }
      });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    // findRequiredView fails when the id is absent from source, so the layout must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.skip_and_explore_text, "method 'skipAndExplore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.skipAndExplore();
        }
      });
  }

  /**
   * Only the two fields are nulled; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.signupButton = null;
    target.loginButton = null;
  }
}
