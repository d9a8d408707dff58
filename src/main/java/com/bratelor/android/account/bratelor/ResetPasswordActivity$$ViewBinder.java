/*
 * Binds ResetPasswordActivity's three views and the send button's click handler through
 * Butterknife, and returns an InnerUnbinder that later clears them. bind casts its second argument
 * to the activity type as the target and passes its third as the object the Finder searches for
 * views. InnerUnbinder keeps the target and the send button view, so unbind can null the fields
 * and drop the listener.
 */
package com.bratelor.android.account.bratelor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordActivity$$ViewBinder<T extends com.bratelor.android.account.bratelor.ResetPasswordActivity> implements ViewBinder {
  @Override
  public butterknife.Unbinder bind(Finder finder, Object source, Object unbinder) {
    return bindViews(finder, (T) (source), unbinder);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

    View view;
    // findRequiredView fails with the quoted description if the view is absent, so the layout must
    // contain all three.
    view = finder.findRequiredView(source, 2131886360, "field 'emailEntry'");
    target.emailEntry = finder.<AutoCompleteTextView>castView(view, 2131886360, "field 'emailEntry'");
    view = finder.findRequiredView(source, 2131886362, "field 'sendButton' and method 'recoverPassword'");
    target.sendButton = finder.<Button>castView(view, 2131886362, "field 'sendButton'");
    unbinder.sendButtonView = view;
    // Clicks go through Butterknife's debouncing listener, which drops a tap that follows too
    // closely on one it has accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.recoverPassword();
      }
    });
    view = finder.findRequiredView(source, 2131886361, "field 'progress'");
    target.progress = finder.<ProgressBar>castView(view, 2131886361, "field 'progress'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.bratelor.android.account.bratelor.ResetPasswordActivity> implements Unbinder {
    private T target;

    View sendButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.emailEntry = null;
      sendButtonView.setOnClickListener(null);
      target.sendButton = null;
      target.progress = null;
      target = null;
    }
  }
}
