/*
 * Connects the fragment's layout to its fields. bind looks up each required view by id, casts it
 * into the matching field, and wires both send buttons to the fragment's click methods. The
 * unbinder it returns keeps the two button views, so unbind can detach their listeners and null
 * every bound field. unbind may run only once for each bind.
 */
package com.bratelor.android.account.weblogin;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted description if the id is missing from the inflated layout,
    // so the layout ids and these fields must stay in step.
    view = finder.findRequiredView(source, R.id.forgot_password_container, "field 'container'");
    target.container = finder.castView(view, R.id.forgot_password_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.send_button_sans_keyboard_container, "field 'sendButtonSansKeyboardContainer'");
    target.sendButtonSansKeyboardContainer = finder.castView(view, R.id.send_button_sans_keyboard_container, "field 'sendButtonSansKeyboardContainer'");
    view = finder.findRequiredView(source, R.id.forgot_password_input_layout_email, "field 'inputLayoutEmail'");
    target.inputLayoutEmail = finder.castView(view, R.id.forgot_password_input_layout_email, "field 'inputLayoutEmail'");
    view = finder.findRequiredView(source, R.id.forgot_password_email, "field 'emailEntry'");
    target.emailEntry = finder.castView(view, R.id.forgot_password_email, "field 'emailEntry'");
    view = finder.findRequiredView(source, R.id.send_button_with_keyboard, "field 'sendButtonWithKeyboard' and method 'clickKeyboardButtonRecoverPassword'");
    target.sendButtonWithKeyboard = finder.castView(view, R.id.send_button_with_keyboard, "field 'sendButtonWithKeyboard'");
    // Kept on the unbinder because releaseViews nulls the field but still has to clear this view's
    // listener.
    unbinder.sendButtonWithKeyboardListenerView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // the reset request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickKeyboardButtonRecoverPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.send_button_sans_keyboard, "field 'sendButtonSansKeyboard' and method 'clickSansKeyboardButtonRecoverPassword'");
    target.sendButtonSansKeyboard = finder.castView(view, R.id.send_button_sans_keyboard, "field 'sendButtonSansKeyboard'");
    unbinder.sendButtonSansKeyboardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSansKeyboardButtonRecoverPassword();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply its own unbinder with extra release steps.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForgotPasswordFragment> implements Unbinder {
    private T target;

    View sendButtonWithKeyboardListenerView;

    View sendButtonSansKeyboardListenerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.container = null;
      target.sendButtonSansKeyboardContainer = null;
      target.inputLayoutEmail = null;
      target.emailEntry = null;
      // Clearing the listener removes the anonymous class, and with it the listener's reference
      // back to the fragment.
      sendButtonWithKeyboardListenerView.setOnClickListener(null);
      target.sendButtonWithKeyboard = null;
      sendButtonSansKeyboardListenerView.setOnClickListener(null);
      target.sendButtonSansKeyboard = null;
    }
  }
}
