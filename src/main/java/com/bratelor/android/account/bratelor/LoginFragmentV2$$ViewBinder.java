/*
 * Wires LoginFragmentV2's views and click handlers through Butter Knife. bind returns an
 * InnerUnbinder, whose constructor looks up each required view in the source, casts it and stores
 * it in the fragment's field. It also attaches debounced click listeners to three of those views,
 * and each listener calls a fragment method. unbind undoes that work: it removes the three
 * listeners, nulls every bound field and then drops the target, so the same unbinder cannot be
 * used twice.
 */
package com.bratelor.android.account.bratelor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class LoginFragmentV2$$ViewBinder<T extends com.bratelor.android.account.bratelor.LoginFragmentV2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder does all the binding in its constructor, so creating it is the whole bind step.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment plus the three views that got click listeners, so unbind can detach those
   * listeners even after the fragment's fields are nulled.
   */
  protected static final class InnerUnbinder<T extends com.bratelor.android.account.bratelor.LoginFragmentV2> implements Unbinder {
    private T target;

    /**
     * Raw references to the clickable views, kept apart from the fragment's typed fields purely so
     * their listeners can be cleared in unbind.
     */
    View sansKeyboardClickTarget;
    View keyboardClickTarget;
    View forgotPasswordClickTarget;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the inflated layout, and the quoted text
      // names the field in that failure message; every view here is required, none optional.
      view = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.container = finder.castView(view, R.id.container, "field 'container'");
      view = finder.findRequiredView(source, R.id.login_button_sans_keyboard_container, "field 'loginButtonSansKeyboardContainer'");
      target.loginButtonSansKeyboardContainer = finder.castView(view, R.id.login_button_sans_keyboard_container, "field 'loginButtonSansKeyboardContainer'");
      // The sans-keyboard button is wired to handleLoginKeyboard, and the keyboard button below to
      // handleLoginSansKeyboard; in the fragment both end in submitLogin.
      view = finder.findRequiredView(source, R.id.login_button_sans_keyboard, "field 'loginButtonSansKeyboard' and method 'handleLoginKeyboard'");
      target.loginButtonSansKeyboard = finder.castView(view, R.id.login_button_sans_keyboard, "field 'loginButtonSansKeyboard'");
      sansKeyboardClickTarget = view;
      // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so
      // a quick double tap gives one doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.handleLoginKeyboard();
        }
      });
      view = finder.findRequiredView(source, R.id.login_button_keyboard, "field 'loginButtonKeyboard' and method 'handleLoginSansKeyboard'");
      target.loginButtonKeyboard = finder.castView(view, R.id.login_button_keyboard, "field 'loginButtonKeyboard'");
      keyboardClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.handleLoginSansKeyboard();
        }
      });
      view = finder.findRequiredView(source, R.id.username_entry, "field 'usernameEntry'");
      target.usernameEntry = finder.castView(view, R.id.username_entry, "field 'usernameEntry'");
      view = finder.findRequiredView(source, R.id.password_entry, "field 'passwordEntry'");
      target.passwordEntry = finder.castView(view, R.id.password_entry, "field 'passwordEntry'");
      view = finder.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'resetPassword'");
      target.forgotPassword = finder.castView(view, R.id.forgot_password, "field 'forgotPassword'");
      forgotPasswordClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.resetPassword();
        }
      });
      view = finder.findRequiredView(source, R.id.welcome_text, "field 'welcomeText'");
      target.welcomeText = finder.castView(view, R.id.welcome_text, "field 'welcomeText'");
      view = finder.findRequiredView(source, R.id.input_layout_username, "field 'inputLayoutUsername'");
      target.inputLayoutUsername = finder.castView(view, R.id.input_layout_username, "field 'inputLayoutUsername'");
      view = finder.findRequiredView(source, R.id.input_layout_password, "field 'inputLayoutPassword'");
      target.inputLayoutPassword = finder.castView(view, R.id.input_layout_password, "field 'inputLayoutPassword'");
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance fails here, because the end of the first call nulled
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.loginButtonSansKeyboardContainer = null;
      // Each listener is removed from the stored view, not through the fragment field, which is
      // nulled on the next line.
      sansKeyboardClickTarget.setOnClickListener(null);
      target.loginButtonSansKeyboard = null;
      keyboardClickTarget.setOnClickListener(null);
      target.loginButtonKeyboard = null;
      target.usernameEntry = null;
      target.passwordEntry = null;
      forgotPasswordClickTarget.setOnClickListener(null);
      target.forgotPassword = null;
      target.welcomeText = null;
      target.inputLayoutUsername = null;
      target.inputLayoutPassword = null;

      // Clearing target marks this unbinder as used and lets the guard above catch a repeated
      // call.
      this.target = null;
    }
  }
}
