/*
 * Undoes one Butter Knife binding of a PlayServiceUpdateFragment: unbind clears the label and
 * button fields and detaches the click listener from the stored button view. A second unbind
 * throws IllegalStateException, because target is nulled after the first.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.Unbinder;

public class PlayServiceUpdateFragment$$ViewBinder$InnerUnbinder<T extends PlayServiceUpdateFragment> implements Unbinder {
  private T target;

  View handleButtonView;

  protected PlayServiceUpdateFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.label = null;

    handleButtonView.setOnClickListener(null);
    target.handleButton = null;
  }
}
