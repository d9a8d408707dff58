/*
 * Nulls the invitee step's bound views and removes the yes button's click listener; unbind works
 * once and throws on a second call.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedInviteeStartStep$$ViewBinder$InnerUnbinder<T extends GettingStartedInviteeStartStep> implements Unbinder {
  private T target;

  /**
   * Kept here because clearFields nulls target.yesButton but still needs the view to detach its
   * listener, which holds the fragment.
   */
  View yesButtonView;

  protected GettingStartedInviteeStartStep$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.welcomeTextView = null;

    // The listener is removed before the field is nulled, while this stored view is still
    // available.
    yesButtonView.setOnClickListener(null);
    target.yesButton = null;
  }
}
