/*
 * Butter Knife unbinder for the text row holder. unbind nulls the holder's androidTextView through
 * clearFields and then drops its own target, so a second unbind throws IllegalStateException.
 */
package com.bratelor.android.adapters;

import butterknife.Unbinder;

public class CallToActionAdapter$TextViewHolder$$ViewBinder$InnerUnbinder<T extends CallToActionAdapter$TextViewHolder> implements Unbinder {

  private T target;

  protected CallToActionAdapter$TextViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.androidTextView = null;
  }
}
