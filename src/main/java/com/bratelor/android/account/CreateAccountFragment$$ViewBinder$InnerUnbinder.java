/*
 * Clears what the view binder set on a fragment: it nulls each bound view field and removes the
 * click listeners from four views that it holds itself, because the fragment's own fields for
 * those views are nulled in the same step. unbind works only once, since a second call finds
 * target null and throws.
 */
package com.bratelor.android.account;

import android.view.View;

import butterknife.Unbinder;

public class CreateAccountFragment$$ViewBinder$InnerUnbinder<T extends CreateAccountFragment> implements Unbinder {
  private T target;

  View termsOfServiceView;

  View privacyPolicyView;

  View createButtonWithKeyboardView;

  View createButtonSansKeyboardView;

  protected CreateAccountFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.container = null;
    target.bottomContainer = null;
    target.scrollContainer = null;
    target.fullNameEditText = null;
    target.fullNameLayout = null;
    target.emailEditText = null;
    target.emailLayout = null;
    target.confirmEmailEditText = null;
    target.confirmEmailLayout = null;
    target.passwordEditText = null;
    target.passwordLayout = null;
    target.showHidePasswordToggle = null;

    // Uses the unbinder's own reference to the view, because the matching fragment field is
    // cleared right after.
    termsOfServiceView.setOnClickListener(null);
    target.termsOfServiceLink = null;

    privacyPolicyView.setOnClickListener(null);
    target.privacyPolicyLink = null;

    createButtonWithKeyboardView.setOnClickListener(null);
    target.createButtonWithKeyboard = null;

    createButtonSansKeyboardView.setOnClickListener(null);
    target.createButtonSansKeyboard = null;
  }
}
