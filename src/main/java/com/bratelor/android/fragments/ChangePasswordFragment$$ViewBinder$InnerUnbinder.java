/*
 * Undoes one binding pass: unbind nulls the fragment's four view fields and removes the submit
 * button's listener, then drops its target, so a second unbind throws IllegalStateException.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;

public class ChangePasswordFragment$$ViewBinder$InnerUnbinder<T extends ChangePasswordFragment> implements Unbinder {
  private T target;

  View submitView;

  protected ChangePasswordFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.oldPasswordEntry = null;
    target.newPasswordEntry = null;
    target.confirmPasswordEntry = null;
    target.progress = null;

    // submitView must have been set by the binder before unbind runs, or this call throws
    // NullPointerException.
    submitView.setOnClickListener(null);
  }
}
