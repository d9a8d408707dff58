/*
 * Undoes one view binding of an UpdateModeFragment: unbind nulls the name field, the progress bar
 * and both button fields, and removes the click listeners from the two stored button views. target
 * is cleared afterwards, so a second unbind throws IllegalStateException.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.Unbinder;

public class UpdateModeFragment$$ViewBinder$InnerUnbinder<T extends UpdateModeFragment> implements Unbinder {
  private T target;

  View updateButtonView;

  View deleteButtonView;

  protected UpdateModeFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.nameTextView = null;
    target.progressBar = null;

    updateButtonView.setOnClickListener(null);
    target.updateButton = null;

    deleteButtonView.setOnClickListener(null);
    target.deleteButton = null;
  }
}
