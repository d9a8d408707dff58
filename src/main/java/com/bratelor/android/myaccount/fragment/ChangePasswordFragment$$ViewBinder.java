/*
 * Wires ChangePasswordFragment to its inflated layout: bind looks up each required view by id,
 * assigns the three password inputs and the progress container onto the fragment, and attaches a
 * click listener to the change-password button that calls changePasswordClicked. The returned
 * InnerUnbinder keeps the button reference so that unbind can clear the fragment's fields and
 * detach the listener, and it can be used exactly once.
 */
package com.bratelor.android.myaccount.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.PasswordInputElementView;

public final class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.oldPasswordEntry = finder.castView(finder.findRequiredView(source, R.id.current_password, "field 'oldPasswordEntry'"), R.id.current_password, "field 'oldPasswordEntry'");
    target.newPasswordEntry = finder.castView(finder.findRequiredView(source, R.id.new_password, "field 'newPasswordEntry'"), R.id.new_password, "field 'newPasswordEntry'");
    target.confirmPasswordEntry = finder.castView(finder.findRequiredView(source, R.id.confirm_password, "field 'confirmPasswordEntry'"), R.id.confirm_password, "field 'confirmPasswordEntry'");
    target.progress = finder.findRequiredView(source, R.id.progress_container, "field 'progress'");
    // The button is stored on the unbinder, not on the fragment, because unbind needs it later to
    // remove the listener.
    unbinder.changePasswordView = finder.findRequiredView(source, R.id.change_password, "method 'changePasswordClicked'");
    unbinder.changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changePasswordClicked();
      }
    });
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends ChangePasswordFragment> implements Unbinder {
    View changePasswordView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.oldPasswordEntry = null;
      target.newPasswordEntry = null;
      target.confirmPasswordEntry = null;
      target.progress = null;

      // Detaching the listener drops the anonymous listener's captured reference to target.
      changePasswordView.setOnClickListener(null);
      target = null;
    }
  }
}
